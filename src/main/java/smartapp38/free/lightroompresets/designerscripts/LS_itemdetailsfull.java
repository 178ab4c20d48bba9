/*
 * Scales every view at rate 0.3, sizes the preset list from its own width, then stacks the how-to
 * label and the web view below it, each two scaled units lower.
 */
package smartapp38.free.lightroompresets.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_itemdetailsfull {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

		 LayoutBuilder.setScaleRate(0.3d);
	 LayoutBuilder.scaleAll(views); 
// Depends on scaleAll having set the width first; a width of 400 at scale 2 gives a height of 260.
views.get("clv_listpresets").vw.setHeight((int) (views.get("clv_listpresets").vw.getWidth()-(70.0*scale))

	);

	views.get("lblhowtouse").vw.setTop((int) ((views.get("clv_listpresets").vw.getTop() + views.get("clv_listpresets").vw.getHeight()) + (scale*2.0)));

	views.get("webview1").vw.setTop((int) ((views.get("lblhowtouse").vw.getTop() + views.get("lblhowtouse").vw.getHeight()) + (scale*2.0)));



}
}
