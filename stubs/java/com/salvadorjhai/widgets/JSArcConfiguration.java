// Stand-in for the B4A SimpleArcLoader configuration wrapper: written from its callers in this app.
package com.salvadorjhai.widgets;

import anywheresoftware.b4a.BA;

public class JSArcConfiguration {
	String text = "";
	int loaderStyle;
	int[] colors;

	public void Initialize(BA ba) {
	}

	public void setLoaderStyle(int style) {
		loaderStyle = style;
	}

	public void setColors(int[] colors) {
		this.colors = colors;
	}

	public void setText(String text) {
		this.text = text;
	}
}
