// Stand-in for the B4A runtime's B4AClass (base of B4A class modules): written from its callers in this app.
package anywheresoftware.b4a;

public class B4AClass {
	public static class ImplB4AClass {
		public BA ba;

		public BA getActivityBA() {
			BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
			return a != null ? a : ba;
		}

		public boolean IsInitialized() {
			return ba != null;
		}
	}
}
