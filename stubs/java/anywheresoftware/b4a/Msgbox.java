// Stand-in for the B4A runtime's Msgbox state (open modal dialogs): written from its callers in this app.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;
	static final java.util.ArrayList<android.app.Dialog> open = new java.util.ArrayList<>();

	public static void dismiss(boolean force) {
		isDismissing = true;
		for (android.app.Dialog d : new java.util.ArrayList<>(open))
			d.dismiss();
		open.clear();
	}
}
