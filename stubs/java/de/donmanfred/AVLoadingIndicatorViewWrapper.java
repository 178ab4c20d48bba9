// Stand-in for the B4A AVLoadingIndicatorView library wrapper: written from its callers in this app; an indeterminate ProgressBar.
package de.donmanfred;

import android.widget.ProgressBar;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AVLoadingIndicatorViewWrapper extends AbsObjectWrapper<ProgressBar> {
	public void Initialize(BA ba, int indicatorId) {
		ProgressBar p = new ProgressBar(ba.getActivity() != null ? ba.getActivity() : ba.context);
		p.setIndeterminate(true);
		setObject(p);
	}

	public void setIndicatorId(int id) {
	}
}
