/*
 * Sets the scale rate to 0.3 and scales every view of this layout, leaving positions and sizes
 * otherwise unchanged.
 */
package smartapp38.free.lightroompresets.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_xml_empty_value {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

		 LayoutBuilder.setScaleRate(0.3d);
	 LayoutBuilder.scaleAll(views); 


}
}
