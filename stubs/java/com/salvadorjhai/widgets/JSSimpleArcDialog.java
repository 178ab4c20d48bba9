// Stand-in for the B4A SimpleArcDialog library wrapper: written from its callers in this app; a ProgressDialog.
package com.salvadorjhai.widgets;

import android.app.ProgressDialog;
import anywheresoftware.b4a.BA;

public class JSSimpleArcDialog {
	private BA ba;
	private ProgressDialog dialog;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
	}

	public void Show2(JSArcConfiguration config, boolean cancelable) {
		dialog = new ProgressDialog(ba.getActivity() != null ? ba.getActivity() : ba.context);
		dialog.setIndeterminate(true);
		dialog.setMessage(config.text);
		dialog.setCancelable(cancelable);
		dialog.show();
	}

	public void Dismiss() {
		if (dialog != null)
			dialog.dismiss();
	}
}
