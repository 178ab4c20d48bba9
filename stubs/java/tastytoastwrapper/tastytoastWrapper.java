// Stand-in for the B4A TastyToast library wrapper: written from its callers in this app; plain Android toasts.
package tastytoastwrapper;

import android.widget.Toast;
import anywheresoftware.b4a.BA;

public class tastytoastWrapper {
	public void Initialize(BA ba) {
	}

	private static void show(String text) {
		Toast.makeText(BA.applicationContext, text, Toast.LENGTH_SHORT).show();
	}

	public void showErrorToast(String text) {
		show(text);
	}

	public void showSuccessToast(String text) {
		show(text);
	}

	public void showWarningToast(String text) {
		show(text);
	}
}
