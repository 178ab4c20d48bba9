// Stand-ins for an ad service that is not rebuilt: banner, interstitial and rewarded ads that never have an ad.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends AbsObjectWrapper<View> {
	public static final Object SIZE_BANNER = "BANNER";
	private BA ba;
	private String prefix;

	// Raises <prefix>_failedtoreceivead("No ad") (posted) when the sub exists.
	static void fail(BA ba, String prefix, Object sender) {
		String e = prefix + "_failedtoreceivead";
		if (ba != null && ba.subExists(e)) ba.raiseEventFromUI(sender, e, "No ad");
	}

	public void Initialize2(BA ba, String eventPrefix, String adUnitId, Object size) {
		this.ba = ba;
		prefix = eventPrefix.toLowerCase(BA.cul);
		setObject(new View(ba.context));
	}

	/**
	 * No ad is ever requested here; LoadAd only raises FailedToReceiveAd. The library's banner, by
	 * contrast, loads an ad from the ad network and raises ReceiveAd on success.
	 */
	public void LoadAd() { fail(ba, prefix, this); }

	public static class InterstitialAdWrapper {
		private BA ba;
		private String prefix;
		public void Initialize(BA ba, String eventPrefix, String adUnitId) { this.ba = ba; prefix = eventPrefix.toLowerCase(BA.cul); }
		public void LoadAd() { fail(ba, prefix, this); }
		public boolean getReady() { return false; }
		public void Show() { }
	}

	public static class RewardedVideoAdWrapper {
		private BA ba;
		private String prefix;
		public void Initialize(BA ba, String eventPrefix) { this.ba = ba; prefix = eventPrefix.toLowerCase(BA.cul); }
		public void LoadAd(String adUnitId) { fail(ba, prefix, this); }
		public boolean getReady() { return false; }
		public void Show() { }
	}
}
