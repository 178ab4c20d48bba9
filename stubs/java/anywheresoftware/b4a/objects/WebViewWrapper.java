// Stand-in for the B4A runtime's WebView wrapper: written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
	@Override public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		getObject().getSettings().setJavaScriptEnabled(true);
		getObject().setWebViewClient(new WebViewClient() {
			@Override public void onPageFinished(WebView v, String url) { raise(v, "_pagefinished", url); }
			@Override public boolean shouldOverrideUrlLoading(WebView v, String url) {
				return Boolean.TRUE.equals(raise(v, "_overrideurl", url)); // true = the app handled it
			}
		});
	}
	public void LoadHtml(String html) {
		getObject().loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
	}
}
