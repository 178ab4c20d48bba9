// Stand-in for the B4A AlertDialogBuilder library wrapper: written from its callers in this app; an android.app.AlertDialog.Builder.
package de.donmanfred;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.BA;

public class AlertDialogBuilder {
	private BA ba;
	private String eventName;
	private AlertDialog.Builder b;
	private Context ctx;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		ctx = ba.getActivity() != null ? ba.getActivity() : ba.context;
		b = new AlertDialog.Builder(ctx);
	}

	private final DialogInterface.OnClickListener click = (d, which) -> ba.raiseEvent(null, eventName + "_onclick", 0, which);

	public AlertDialogBuilder setCancelable(boolean v) {
		b.setCancelable(v);
		return this;
	}

	public AlertDialogBuilder setPositiveButton(CharSequence text) {
		if (text != null && text.length() > 0)
			b.setPositiveButton(text, click);
		return this;
	}

	public AlertDialogBuilder setNegativeButton(CharSequence text) {
		if (text != null && text.length() > 0)
			b.setNegativeButton(text, click);
		return this;
	}

	public AlertDialogBuilder setNeutralButton(CharSequence text) {
		if (text != null && text.length() > 0)
			b.setNeutralButton(text, click);
		return this;
	}

	public AlertDialogBuilder setIcon2(Object icon) {
		if (icon instanceof Bitmap)
			b.setIcon(new BitmapDrawable(ctx.getResources(), (Bitmap) icon));
		else if (icon instanceof Drawable)
			b.setIcon((Drawable) icon);
		return this;
	}

	public AlertDialogBuilder setTitle(CharSequence title) {
		b.setTitle(title);
		return this;
	}

	public AlertDialogBuilder setMessage(CharSequence message) {
		b.setMessage(message);
		return this;
	}

	public AlertDialog show() {
		return b.show();
	}
}
