// Stand-in for the B4A WebViewExtras library: written from its callers in this app.
package uk.co.martinpearman.b4a.webkit;

import android.webkit.WebView;

public class WebViewExtras {
	private WebView webView;

	public void Initialize(WebView webView) {
		this.webView = webView;
	}

	public int GetContentHeight() {
		return webView.getContentHeight();
	}

	@SuppressWarnings("deprecation")
	public float GetScale() {
		return webView.getScale();
	}
}
