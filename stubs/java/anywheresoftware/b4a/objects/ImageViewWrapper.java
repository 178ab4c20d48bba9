// Stand-in for the B4A runtime's ImageView wrapper: written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override protected ImageView make(Context c) { return new ImageView(c); }
	public void setGravity(int g) {
		if (g == Gravity.FILL) getObject().setScaleType(ImageView.ScaleType.FIT_XY);
		else if (g == Gravity.CENTER) getObject().setScaleType(ImageView.ScaleType.CENTER_INSIDE);
	}
	public void setBitmap(Bitmap b) { getObject().setImageBitmap(b); }
}
