// Stand-in for the B4X cross-platform canvas: written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Draws only into a private bitmap sized from the view at Initialize (at least 1 by 1), unlike
 * B4X, whose canvas draws onto the view itself; nothing appears on the view, and CreateBitmap is
 * the only way to get the drawing out.
 */
public class B4XCanvas {
	private Bitmap bmp;
	private Canvas cvs;
	private B4XRect target;

	public void Initialize(B4XViewWrapper v) {
		bmp = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
		cvs = new Canvas(bmp);
		target = new B4XRect(0, 0, bmp.getWidth(), bmp.getHeight());
	}
	private static Paint paint(B4XViewWrapper.B4XFont f) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setTypeface(f.getObject());
		p.setTextSize(f.size * Common.Density);
		return p;
	}
	// Bounds of the text relative to its baseline (top is negative).
	public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont f) {
		Rect r = new Rect();
		paint(f).getTextBounds(text, 0, text.length(), r);
		return new B4XRect(r.left, r.top, r.right, r.bottom);
	}
	public B4XRect getTargetRect() { return target; }
	// align is an android.graphics.Paint.Align
	public void DrawText(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont f, int color, Object align) {
		Paint p = paint(f);
		p.setColor(color);
		p.setTextAlign((Paint.Align) align);
		cvs.drawText(text, x, y, p);
	}
	public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
		B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
		b.setObject(Bitmap.createBitmap(bmp));
		return b;
	}
	public void Release() { cvs = null; }

	public static class B4XRect {
		private final float l, t, r, b;
		B4XRect(float l, float t, float r, float b) { this.l = l; this.t = t; this.r = r; this.b = b; }
		public float getTop() { return t; }
		public float getHeight() { return b - t; }
		public float getCenterX() { return (l + r) / 2; }
		public float getCenterY() { return (t + b) / 2; }
	}
}
