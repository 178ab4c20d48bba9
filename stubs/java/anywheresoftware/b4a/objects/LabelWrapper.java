// Stand-in for the B4A runtime's Label wrapper (TextView): written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.TextView;

public class LabelWrapper extends ViewWrapper.TextWrapper<TextView> {
	@Override protected TextView make(Context c) { return new TextView(c); }
	public void setGravity(int g) { getObject().setGravity(g); }
	public void setSingleLine(boolean b) { getObject().setSingleLine(b); }
}
