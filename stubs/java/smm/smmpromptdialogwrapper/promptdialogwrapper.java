// Stand-in for the B4A PromptDialog library wrapper: written from its callers in this app; an AlertDialog.
package smm.smmpromptdialogwrapper;

import android.app.AlertDialog;
import anywheresoftware.b4a.BA;

public class promptdialogwrapper {
	private BA ba;
	private String eventName, title, text;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public int getDIALOG_TYPE_INFO() {
		return 0;
	}

	public void setDialogType(int type) {
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setAnimationEnable(boolean v) {
	}

	public void setContentText(String text) {
		this.text = text;
	}

	public void Show(String confirm, String cancel) {
		AlertDialog.Builder b = new AlertDialog.Builder(ba.getActivity() != null ? ba.getActivity() : ba.context).setTitle(title).setMessage(text)
				.setPositiveButton(confirm, (d, w) -> ba.raiseEvent(null, eventName + "_promptclick"));
		if (cancel != null && cancel.length() > 0)
			b.setNegativeButton(cancel, null);
		b.show();
	}
}
