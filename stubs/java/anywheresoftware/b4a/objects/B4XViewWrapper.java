// Stand-in for the B4X cross-platform view wrapper (B4XView, XUI, B4XBitmap, B4XFont): written from its callers.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class B4XViewWrapper extends ViewWrapper<View> {
	public int getNumberOfViews() { return ((ViewGroup) getObject()).getChildCount(); }
	public void RemoveAllViews() { ((ViewGroup) getObject()).removeAllViews(); }
	public void LoadLayout(String name, BA ba) throws Exception { LayoutBuilder.loadLayout((ViewGroup) getObject(), name, ba); }

	public static class XUI {
		public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba, eventName);
			return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject());
		}
		public static B4XFont CreateFont(Typeface t, float size) {
			B4XFont f = new B4XFont();
			f.setObject(t);
			f.size = size;
			return f;
		}
		public int Color_ARGB(int a, int r, int g, int b) { return Color.argb(a, r, g, b); }
		/**
		 * A file that cannot be decoded gives a wrapper around a null bitmap with no exception,
		 * unlike B4A, where a failed bitmap decode throws.
		 */
		public B4XBitmapWrapper LoadBitmap(String dir, String file) throws Exception {
			try (java.io.InputStream in = anywheresoftware.b4a.objects.streams.File.openInput(dir, file)) {
				B4XBitmapWrapper b = new B4XBitmapWrapper();
				b.setObject(BitmapFactory.decodeStream(in));
				return b;
			}
		}
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}

	// A typeface (getObject) with a size in text points.
	public static class B4XFont extends AbsObjectWrapper<Typeface> {
		public float size;
	}
}
