// Stand-in for the B4A UniversalImageLoader library wrapper: written from its callers in this app; hands on to the real ImageLoader.
package de.donmanfred;

import android.widget.ImageView;
import anywheresoftware.b4a.BA;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class UniversalImageLoader {
	private DisplayImageOptions options;

	public void Initialize(BA ba, String eventName, DisplayImageOptions options) {
		this.options = options;
		ImageLoader il = ImageLoader.getInstance();
		if (!il.isInited())
			il.init(new ImageLoaderConfiguration.Builder(ba.context.getApplicationContext()).defaultDisplayImageOptions(options).build());
	}

	public void loadimg(String url, ImageView view) {
		ImageLoader.getInstance().displayImage(url, view, options);
	}
}
