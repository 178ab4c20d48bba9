// Stand-in for the B4A runtime's Msgbox state: written from its callers in this app.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean force) {
		isDismissing = true;
	}
}
