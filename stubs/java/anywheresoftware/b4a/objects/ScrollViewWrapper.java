// Stand-in for the B4A runtime's ScrollView wrapper (a vertical scroll view over one panel): written from its callers.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	@Override public void setObject(ScrollView s) {
		super.setObject(s);
		if (s == null || s.getChildCount() > 0) return;
		s.addView(new BALayout(s.getContext()) { // measured at its LayoutParams height (ScrollView asks UNSPECIFIED)
			@Override protected void onMeasure(int ws, int hs) {
				int h = getLayoutParams() == null ? -1 : getLayoutParams().height;
				super.onMeasure(ws, h >= 0 ? MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY) : hs);
			}
		}, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
	}
	// The inner panel; its width follows the scroll view's, so a layout loaded before the first layout pass sees it.
	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) getObject().getChildAt(0));
		if (getWidth() > 0) p.setWidth(getWidth());
		if (p.getHeight() <= 0) p.setHeight(getHeight()); // a new panel is as tall as the scroll view
		return p;
	}
	public void setScrollPosition(int y) { getObject().scrollTo(0, y); }
}
