// Stand-in for the B4A SimpleArcLoader configuration wrapper: written from its callers in this app.
package com.salvadorjhai.widgets;

import anywheresoftware.b4a.BA;

public class JSArcConfiguration {
	String text = "";

	public void Initialize(BA ba) {
	}

	public void setLoaderStyle(int style) {
	}

	public void setColors(int[] colors) {
	}

	public void setText(String text) {
		this.text = text;
	}
}
