// Stand-in for the B4A runtime's DialogResponse constants (Android's dialog button ids): written from their callers in this app.
package anywheresoftware.b4a.keywords.constants;

public class DialogResponse {
	public static final int POSITIVE = android.content.DialogInterface.BUTTON_POSITIVE, NEGATIVE = android.content.DialogInterface.BUTTON_NEGATIVE,
			CANCEL = android.content.DialogInterface.BUTTON_NEUTRAL;
}
