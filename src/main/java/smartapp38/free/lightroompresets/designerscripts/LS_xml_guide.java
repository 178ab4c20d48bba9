/*
 * Sets a 0.3 scale rate and scales every view in this layout, with nothing adjusted afterwards.
 */
package smartapp38.free.lightroompresets.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_xml_guide {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

		 LayoutBuilder.setScaleRate(0.3d);
	 LayoutBuilder.scaleAll(views); 


}
}
