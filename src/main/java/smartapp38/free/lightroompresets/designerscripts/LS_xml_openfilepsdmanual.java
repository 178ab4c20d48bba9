/*
 * Scales every view at rate 0.3, then centres cmd_addfile horizontally by setting its left edge to
 * half the layout width minus half its own scaled width.
 */
package smartapp38.free.lightroompresets.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_xml_openfilepsdmanual {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

		 LayoutBuilder.setScaleRate(0.3d);
	 LayoutBuilder.scaleAll(views); 
	views.get("cmd_addfile").vw.setLeft((int) ((0.5*width)-(views.get("cmd_addfile").vw.getWidth()/2)));


}
}
