// Stand-in for the B4A runtime's base view wrapper: written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	private static final int K = Integer.MIN_VALUE; // keep the current value
	protected BA ba;
	protected String eventName;

	@SuppressWarnings("unchecked")
	protected T make(Context c) { return (T) new View(c); }

	public void Initialize(BA ba, String eventName) {
		setObject(make(ba.context));
		innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
	}

	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		// Only _click is wired here, unlike B4A's view wrapper, which also wires _longclick when
		// that sub exists.
		if (ba.subExists(this.eventName + "_click")) getObject().setOnClickListener(v -> raise(v, "_click"));
	}

	// Raises <eventName><suffix> (a Wait for it, else its sub when present; null when neither).
	protected Object raise(Object sender, String suffix, Object... params) {
		return ba.raiseEvent(sender, eventName + suffix, params);
	}

	private void pos(int l, int t, int w, int h) {
		View v = getObject();
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p == null) p = new BALayout.LayoutParams(0, 0, 0, 0);
		if (w != K) p.width = w;
		if (h != K) p.height = h;
		if (p instanceof BALayout.LayoutParams) {
			BALayout.LayoutParams b = (BALayout.LayoutParams) p;
			if (l != K) b.left = l;
			if (t != K) b.top = t;
		} else if (p instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) p;
			if (l != K) m.leftMargin = l;
			if (t != K) m.topMargin = t;
		}
		v.setLayoutParams(p);
	}

	public int getLeft() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left : getObject().getLeft();
	}
	public int getTop() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : getObject().getTop();
	}
	public int getWidth() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p != null && p.width >= 0 ? p.width : getObject().getWidth();
	}
	public int getHeight() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p != null && p.height >= 0 ? p.height : getObject().getHeight();
	}
	public void setLeft(int l) { pos(l, K, K, K); }
	public void setTop(int t) { pos(K, t, K, K); }
	public void setWidth(int w) { pos(K, K, w, K); }
	public void setHeight(int h) { pos(K, K, K, h); }
	/**
	 * ms is ignored: the new position and size apply at once, unlike B4A, which animates to them
	 * over ms milliseconds.
	 */
	public void SetLayoutAnimated(int ms, int l, int t, int w, int h) { pos(l, t, w, h); }

	public void setVisible(boolean b) { getObject().setVisibility(b ? View.VISIBLE : View.GONE); }
	public void setColor(int c) { getObject().setBackgroundColor(c); }
	public void setBackground(Drawable d) { getObject().setBackground(d); }
	public void setElevation(float e) { getObject().setElevation(e); }
	public void setTag(Object o) { getObject().setTag(o); }
	public Object getTag() { return getObject().getTag(); }

	// Text members shared by LabelWrapper, ButtonWrapper and EditTextWrapper.
	static class TextWrapper<V extends TextView> extends ViewWrapper<V> {
		public void setText(CharSequence s) { getObject().setText(s); }
		public void setTextColor(int c) { getObject().setTextColor(c); }
		public void setTextSize(float s) { getObject().setTextSize(s); }
		public void setTypeface(Typeface t) { getObject().setTypeface(t); }
	}
}
