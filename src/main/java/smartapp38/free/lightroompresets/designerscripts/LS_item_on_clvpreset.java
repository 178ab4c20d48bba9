/*
 * Lays out one preset list item after scaling every view at rate 0.3: the thumbnail becomes
 * square, the name label sits just below it, and the apply button is vertically centred on that
 * label.
 */
package smartapp38.free.lightroompresets.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_item_on_clvpreset {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

		 LayoutBuilder.setScaleRate(0.3d);
	 LayoutBuilder.scaleAll(views); 
	views.get("img_thumb_preset").vw.setHeight(views.get("img_thumb_preset").vw.getWidth()

	);
	// The thumbnail height must already be set, since the label top is measured from its bottom
	// edge.
	views.get("lbl_name_preset").vw.setTop((int) ((views.get("img_thumb_preset").vw.getTop() + views.get("img_thumb_preset").vw.getHeight()) + (scale*2.0)));
	// Label top 100, label height 40 and button height 20 give a button top of 110.
	views.get("cmd_apply_lr").vw.setTop((int) (views.get("lbl_name_preset").vw.getTop()+((views.get("lbl_name_preset").vw.getHeight()/2.0)-views.get("cmd_apply_lr").vw.getHeight()/2.0)));


}
}
