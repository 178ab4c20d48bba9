// Stand-in for the B4A runtime permissions object: written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;
import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public boolean Check(String permission) {
		return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	// Granted: raises activity_permissionresult(perm, True). Else asks; the activity's onRequestPermissionsResult raises it.
	public void CheckAndRequest(BA ba, String permission) {
		Activity a = ba.activity;
		if (a == null && ba.sharedProcessBA != null && ba.sharedProcessBA.activityBA != null) {
			BA x = ba.sharedProcessBA.activityBA.get();
			if (x != null) a = x.activity;
		}
		boolean g = Check(permission);
		if (g || a == null) ba.raiseEventFromUI(null, "activity_permissionresult", permission, g);
		else a.requestPermissions(new String[] {permission}, 1);
	}
}
