// Stand-in for the B4A TouchImageView library wrapper: written from its callers in this app; a plain ImageView.
package com.salvadorjhai.widgets;

import android.widget.ImageView;
import anywheresoftware.b4a.objects.ViewWrapper;

public class JSTouchImageView extends ViewWrapper<ImageView> {
}
