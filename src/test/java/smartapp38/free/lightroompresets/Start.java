/*
 * Renders main's start screen after one second of scheduler time. The decor view is drawn at its
 * own width and height into an ARGB_8888 bitmap, and native graphics mode is what lets that bitmap
 * hold real pixels.
 */
package smartapp38.free.lightroompresets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: main on the local server; prints the screen's texts and saves target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		main m = Host.launchMain();
		Host.run(1000);
		View root = m.getWindow().getDecorView();
		System.out.println("Screen texts: " + Host.texts(root));
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/start.png")) {
			// PNG is lossless, so the quality argument 100 has no effect.
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
