// Stand-in for the B4A CustomListView class (horizontal use): written from its callers in this app.
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.util.ArrayList;

public class customlistview {
	private BA ba;
	private Object callback;
	private String eventName;
	private ViewGroup base;
	private HorizontalScrollView sv;
	private BALayout strip;
	private final ArrayList<View> panels = new ArrayList<>();
	private final ArrayList<Object> values = new ArrayList<>();
	private int total, first = -1, last = -1;
	private boolean pending;

	public String _initialize(BA ba, Object callback, String eventName) {
		this.ba = ba;
		this.callback = callback;
		this.eventName = eventName.toLowerCase(BA.cul);
		return "";
	}

	public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
		this.base = (ViewGroup) (base instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) base).getObject() : base);
		sv = new HorizontalScrollView(this.base.getContext());
		strip = new BALayout(sv.getContext());
		sv.addView(strip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
		this.base.addView(sv, new BALayout.LayoutParams(0, 0, BALayout.LayoutParams.MATCH_PARENT, BALayout.LayoutParams.MATCH_PARENT));
		sv.setOnScrollChangeListener((v, x, y, ox, oy) -> fire(false));
		return "";
	}

	public String _add(B4XViewWrapper panel, Object value) {
		View v = panel.getObject();
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		int w = lp == null ? 0 : lp.width, h = lp == null ? base.getLayoutParams().height : lp.height;
		strip.addView(v, new BALayout.LayoutParams(total, 0, w, h));
		total += w;
		panels.add(v);
		values.add(value);
		if (!pending) {
			pending = true;
			BA.handler.post(() -> {
				pending = false;
				fire(true);
			});
		}
		return "";
	}

	private void fire(boolean force) {
		int x = sv.getScrollX(), vw = sv.getWidth() > 0 ? sv.getWidth() : base.getLayoutParams().width, f = -1, l = -1, left = 0;
		for (int i = 0; i < panels.size(); i++) {
			int w = panels.get(i).getLayoutParams().width;
			if (left + w > x && left < x + vw) {
				if (f < 0)
					f = i;
				l = i;
			}
			left += w;
		}
		if (f < 0)
			f = l = 0;
		if (panels.isEmpty() || (!force && f == first && l == last))
			return;
		first = f;
		last = l;
		BA target = BA.getModuleBA(callback);
		(target != null ? target : ba).raiseEvent(this, eventName + "_visiblerangechanged", f, l);
	}

	public int _getsize() {
		return panels.size();
	}

	public B4XViewWrapper _getpanel(int index) {
		return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), panels.get(index));
	}

	public Object _getvalue(int index) {
		return values.get(index);
	}

	public int _getitemfromview(B4XViewWrapper view) {
		Object v = view.getObject();
		while (v instanceof View) {
			int i = panels.indexOf(v);
			if (i >= 0)
				return i;
			ViewParent p = ((View) v).getParent();
			v = p;
		}
		return -1;
	}

	public B4XViewWrapper _asview() {
		return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
	}
}
