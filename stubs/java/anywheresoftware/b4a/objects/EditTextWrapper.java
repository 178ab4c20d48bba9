// Stand-in for the B4A runtime's EditText wrapper: written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import anywheresoftware.b4a.BA;

public class EditTextWrapper extends ViewWrapper.TextWrapper<EditText> {
	@Override protected EditText make(Context c) {
		EditText e = new EditText(c);
		e.setSingleLine(true);
		return e;
	}
	@Override public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		// Done, or a hardware Enter (key down), raises <event>_enterpressed with the view as sender.
		getObject().setOnEditorActionListener((v, id, ev) -> {
			if (id == EditorInfo.IME_ACTION_DONE || (ev != null && ev.getKeyCode() == KeyEvent.KEYCODE_ENTER
					&& ev.getAction() == KeyEvent.ACTION_DOWN)) raise(v, "_enterpressed");
			return false;
		});
	}
	public void setForceDoneButton(boolean b) {
		getObject().setImeOptions(b ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_UNSPECIFIED);
	}
	public String getText() { return getObject().getText().toString(); }
	public void setHint(String h) { getObject().setHint(h); }
	public void setHintColor(int c) { getObject().setHintTextColor(c); }
}
