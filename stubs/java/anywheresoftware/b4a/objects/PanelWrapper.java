// Stand-in for the B4A runtime's Panel wrapper (an absolute layout): written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	@Override protected ViewGroup make(Context c) { return new BALayout(c); }
	public void AddView(View v, int left, int top, int width, int height) {
		getObject().addView(v, new BALayout.LayoutParams(left, top, width, height));
	}
	public ConcreteViewWrapper GetView(int i) {
		ConcreteViewWrapper w = new ConcreteViewWrapper();
		w.setObject(getObject().getChildAt(i));
		return w;
	}
	public void RemoveAllViews() { getObject().removeAllViews(); }
	public void LoadLayout(String name, BA ba) throws Exception { LayoutBuilder.loadLayout(getObject(), name, ba); }
}
