// Stand-in for the B4A runtime's Intent wrapper: written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import anywheresoftware.b4a.AbsObjectWrapper;
import java.io.Serializable;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final String ACTION_VIEW = Intent.ACTION_VIEW, ACTION_SEND = Intent.ACTION_SEND;

	public void Initialize(String action, String uri) {
		setObject(new Intent(action, uri == null || uri.isEmpty() ? null : Uri.parse(uri)));
	}

	// Keeps the data Uri (Intent.setType alone would clear it).
	public void SetType(String type) {
		Intent i = getObject();
		if (i.getData() != null) i.setDataAndType(i.getData(), type); else i.setType(type);
	}

	public void SetComponent(String component) { getObject().setComponent(ComponentName.unflattenFromString(component)); }

	public void PutExtra(String name, Object value) {
		if (value instanceof Parcelable) getObject().putExtra(name, (Parcelable) value);
		else if (value instanceof Serializable) getObject().putExtra(name, (Serializable) value);
		else getObject().putExtra(name, String.valueOf(value));
	}

	public void setFlags(int flags) { getObject().setFlags(flags); }
}
