// Stand-in for the B4A runtime's Application keyword: written from its callers in this app.
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageInfo;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4AApplication {
	public static String getPackageName() {
		return BA.applicationContext.getPackageName();
	}

	public static String getLabelName() {
		return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
	}

	public static int getVersionCode() throws Exception {
		PackageInfo p = BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0);
		return p.versionCode;
	}

	public static CanvasWrapper.BitmapWrapper getIcon() {
		android.graphics.drawable.Drawable d = BA.applicationContext.getApplicationInfo().loadIcon(BA.applicationContext.getPackageManager());
		android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight()), android.graphics.Bitmap.Config.ARGB_8888);
		d.setBounds(0, 0, b.getWidth(), b.getHeight());
		d.draw(new android.graphics.Canvas(b));
		CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
		w.setObject(b);
		return w;
	}
}
