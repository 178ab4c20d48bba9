// Stand-in for the B4A FreeRecyclerView library wrapper: written from its callers in this app; a real RecyclerView with a grid.
package com.aghajari.freerv;

import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class Amir_RecyclerView extends AbsObjectWrapper<RecyclerView> {
	private BA ba;
	private int span = 1;

	public Amir_RecyclerView Initializer(BA ba, String eventName) {
		this.ba = ba;
		return this;
	}

	public Amir_RecyclerView GridView(int spanCount) {
		span = spanCount;
		return this;
	}

	public void Build() {
		RecyclerView rv = new RecyclerView(ba.getActivity() != null ? ba.getActivity() : ba.context);
		rv.setLayoutManager(new GridLayoutManager(rv.getContext(), span));
		setObject(rv);
	}

	public void setVisible(boolean v) {
		getObject().setVisibility(v ? View.VISIBLE : View.GONE);
	}

	public int GetVisibleItemCount() {
		RecyclerView.Adapter<?> a = getObject().getAdapter();
		return a == null ? 0 : a.getItemCount();
	}

	public void setAdapter(RecyclerView.Adapter<?> adapter) {
		getObject().setAdapter(adapter);
	}

	public Amir_RVAdapter getAdapter2() {
		return (Amir_RVAdapter) getObject().getAdapter();
	}
}
