// Stand-in for the B4A RSPopupMenu library wrapper: written from its callers in this app; an android.widget.PopupMenu.
package com.rootsoft.rspopupmenu;

import android.view.View;
import android.widget.PopupMenu;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class RSPopupMenu {
	private PopupMenu menu;

	public void Initialize(BA ba, String eventName, ConcreteViewWrapper anchor) {
		View v = anchor.getObject();
		String ev = eventName.toLowerCase(BA.cul) + "_menuitemclick";
		menu = new PopupMenu(v.getContext(), v);
		menu.setOnMenuItemClickListener(item -> {
			Object r = ba.raiseEvent(null, ev, item.getItemId());
			return !(r instanceof Boolean) || (Boolean) r;
		});
	}

	public void AddMenuItem(int id, int order, CharSequence title) {
		menu.getMenu().add(0, id, order, title);
	}

	public void Show() {
		menu.show();
	}
}
