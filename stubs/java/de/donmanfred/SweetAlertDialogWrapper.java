// Stand-in for the B4A SweetAlertDialog library wrapper: written from its callers in this app; a ProgressDialog or AlertDialog.
package de.donmanfred;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import anywheresoftware.b4a.BA;

public class SweetAlertDialogWrapper {
	private static final int NORMAL = 0, PROGRESS = 5;
	private BA ba;
	private int type = NORMAL;
	private boolean cancel, content = true;
	private String title, text;
	private AlertDialog dialog;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		type = NORMAL;
		cancel = false;
		content = true;
		title = text = null;
	}

	public boolean IsInitialized() {
		return ba != null;
	}

	public int getTypeProgress() {
		return PROGRESS;
	}

	public void setAlertType(int type) {
		this.type = type;
	}

	public SweetAlertDialogWrapper showCancelButton(boolean v) {
		cancel = v;
		return this;
	}

	public SweetAlertDialogWrapper showContentText(boolean v) {
		content = v;
		return this;
	}

	public SweetAlertDialogWrapper withContentText(String v) {
		text = v;
		return this;
	}

	public SweetAlertDialogWrapper withTitleText(String v) {
		title = v;
		return this;
	}

	public void show() {
		Context c = ba.getActivity() != null ? ba.getActivity() : ba.context;
		if (type == PROGRESS) {
			ProgressDialog p = new ProgressDialog(c);
			p.setIndeterminate(true);
			dialog = p;
		} else
			dialog = new AlertDialog.Builder(c).create();
		dialog.setTitle(title);
		if (content)
			dialog.setMessage(text);
		if (cancel)
			dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", (d, w) -> d.dismiss());
		dialog.show();
	}

	public void dismissWithAnimation() {
		if (dialog != null)
			dialog.dismiss();
		dialog = null;
	}
}
