// Stand-in for the B4A runtime's Button wrapper: written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;

public class ButtonWrapper extends ViewWrapper.TextWrapper<Button> {
	@Override protected Button make(Context c) { return new Button(c); }
}
