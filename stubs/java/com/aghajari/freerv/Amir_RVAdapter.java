// Stand-in for the B4A FreeRecyclerView adapter wrapper: written from its callers in this app; a RecyclerView.Adapter raising the app's events.
package com.aghajari.freerv;

import android.view.ViewGroup;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Amir_RVAdapter extends RecyclerView.Adapter<Amir_RVAdapter.Holder> {
	public static final int LOOP_NEVER = 0;
	private BA ba;
	private String eventName;

	static class Holder extends RecyclerView.ViewHolder {
		final PanelWrapper panel;

		Holder(PanelWrapper p) {
			super(p.getObject());
			panel = p;
		}
	}

	public void Initialize(BA ba, String eventName, int loop) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public Amir_RVAdapter getObject() {
		return this;
	}

	public void NotifyDataSetChanged() {
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		Object r = ba.raiseEvent(null, eventName + "_getitemcount");
		return r instanceof Number ? ((Number) r).intValue() : 0;
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.LayoutManager lm = ((RecyclerView) parent).getLayoutManager();
		int span = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
		int w = parent.getWidth() > 0 ? parent.getWidth() : parent.getMeasuredWidth();
		if (w <= 0 && parent.getLayoutParams() != null)
			w = parent.getLayoutParams().width;
		w = Math.max(0, w - parent.getPaddingLeft() - parent.getPaddingRight()) / span;
		BALayout l = new BALayout(parent.getContext());
		l.setLayoutParams(new RecyclerView.LayoutParams(w, w));
		PanelWrapper p = new PanelWrapper();
		p.setObject(l);
		ba.raiseEvent(null, eventName + "_oncreateviewholder", p, viewType);
		return new Holder(p);
	}

	@Override
	public void onBindViewHolder(Holder h, int position) {
		ba.raiseEvent(null, eventName + "_onbindviewholder", h.panel, position);
	}
}
