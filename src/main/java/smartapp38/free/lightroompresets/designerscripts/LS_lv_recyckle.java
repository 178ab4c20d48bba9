/*
 * Scales every view at rate 0.3, then puts tabstrip1 below button4 with a gap of 52 scaled units.
 */
package smartapp38.free.lightroompresets.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lv_recyckle {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

		 LayoutBuilder.setScaleRate(0.3d);
	 LayoutBuilder.scaleAll(views); 
	views.get("tabstrip1").vw.setTop((int) ((views.get("button4").vw.getTop() + views.get("button4").vw.getHeight()) + (scale*2.0)+(50.0*scale)));
	// Repeats the top expression, so top plus this height reaches the full layout height.
	views.get("tabstrip1").vw.setHeight((int) ((height*1.0) - ((views.get("button4").vw.getTop() + views.get("button4").vw.getHeight()) + (scale*2.0)+(50.0*scale))));



}
}
