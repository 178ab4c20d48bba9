// Stand-in for the B4A runtime's Canvas wrapper (only its nested Bitmap wrapper): written from its callers in this app.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String file) throws IOException {
			try (InputStream i = File.openInput(dir, file)) {
				Bitmap b = BitmapFactory.decodeStream(i);
				if (b == null) throw new IOException("Cannot decode " + file);
				setObject(b);
			}
		}
	}
}
