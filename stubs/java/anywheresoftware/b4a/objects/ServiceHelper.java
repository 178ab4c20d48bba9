// Stand-in for the B4A runtime's ServiceHelper (starts the starter service before an activity runs): written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Intent;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class ServiceHelper {
	public static class StarterHelper {
		private static final ArrayList<Runnable> waiting = new ArrayList<>();

		/** True when starter already runs; else starts it and holds runnable until its service_create has run. */
		public static boolean startFromActivity(Activity activity, BA ba, Runnable runnable, boolean b) {
			try {
				Class<?> starter = Class.forName(ba.packageName + ".starter");
				if (BA.getModuleBA(starter) != null)
					return true;
				waiting.add(runnable);
				activity.startService(new Intent(activity, starter));
				return false;
			} catch (ClassNotFoundException e) {
				return true;
			}
		}

		/** Called by starter once service_create has run. */
		public static void runWaitForLayouts() {
			for (Runnable r : waiting)
				BA.handler.post(r);
			waiting.clear();
		}
	}
}
