// Stand-in for the B4A runtime's Activity wrapper (the activity's BALayout): written from its callers in this app.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String eventName) {
		setObject(ba.vg);
		innerInitialize(ba, eventName, true);
	}
	public void reinitializeForShell(BA ba, String eventName) { }
	public void Finish() { ba.activity.finish(); }
}
