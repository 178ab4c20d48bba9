// Stand-in for the B4A runtime's BALayout (an absolute layout): written from its callers in this app.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
	public BALayout(Context c) {
		super(c);
	}

	public static void setDeviceScale(float scale) {
		anywheresoftware.b4a.keywords.Common.Density = scale;
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}

	private static int size(int lp, int parent) {
		return View.MeasureSpec.makeMeasureSpec(lp == LayoutParams.MATCH_PARENT ? parent : Math.max(0, lp),
				lp == LayoutParams.WRAP_CONTENT ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY);
	}

	@Override
	protected void onMeasure(int ws, int hs) {
		int w = View.MeasureSpec.getSize(ws), h = View.MeasureSpec.getSize(hs), maxW = 0, maxH = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			LayoutParams p = params(c);
			c.measure(size(p.width, w), size(p.height, h));
			maxW = Math.max(maxW, p.left + c.getMeasuredWidth());
			maxH = Math.max(maxH, p.top + c.getMeasuredHeight());
		}
		setMeasuredDimension(View.MeasureSpec.getMode(ws) == View.MeasureSpec.UNSPECIFIED ? maxW : w,
				View.MeasureSpec.getMode(hs) == View.MeasureSpec.UNSPECIFIED ? maxH : h);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			LayoutParams p = params(c);
			c.layout(p.left, p.top, p.left + c.getMeasuredWidth(), p.top + c.getMeasuredHeight());
		}
	}

	private static LayoutParams params(View c) {
		ViewGroup.LayoutParams p = c.getLayoutParams();
		if (p instanceof LayoutParams)
			return (LayoutParams) p;
		LayoutParams n = new LayoutParams(0, 0, p == null ? LayoutParams.WRAP_CONTENT : p.width, p == null ? LayoutParams.WRAP_CONTENT : p.height);
		c.setLayoutParams(n);
		return n;
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(0, 0, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(0, 0, p.width, p.height);
	}
}
