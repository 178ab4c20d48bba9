// Stand-in for the B4A Phone library's PackageManager wrapper: written from its callers in this app.
package anywheresoftware.b4a.phone;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class PackageManagerWrapper {
	private static PackageManager pm() { return BA.applicationContext.getPackageManager(); }

	public List GetInstalledPackages() {
		List l = new List();
		l.Initialize();
		for (PackageInfo p : pm().getInstalledPackages(0)) l.Add(p.packageName);
		return l;
	}

	// Uninitialised when the package has no launch intent.
	public IntentWrapper GetApplicationIntent(String packageName) {
		IntentWrapper w = new IntentWrapper();
		w.setObject(pm().getLaunchIntentForPackage(packageName));
		return w;
	}
}
