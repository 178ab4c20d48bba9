// Stand-in for the B4A UniversalImageLoader options wrapper: written from its callers in this app; a builder over DisplayImageOptions.
package de.donmanfred;

import android.graphics.Bitmap;
import anywheresoftware.b4a.BA;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class uilOptions {
	private DisplayImageOptions.Builder b;

	public void Initialize(BA ba) {
		b = new DisplayImageOptions.Builder();
	}

	public uilOptions bitmapConfig565() {
		b.bitmapConfig(Bitmap.Config.RGB_565);
		return this;
	}

	public uilOptions cacheInMemory(boolean v) {
		b.cacheInMemory(v);
		return this;
	}

	public uilOptions cacheOnDisc(boolean v) {
		b.cacheOnDisk(v);
		return this;
	}

	public uilOptions delayBeforeLoading(int ms) {
		b.delayBeforeLoading(ms);
		return this;
	}

	public DisplayImageOptions build() {
		return b.build();
	}
}
