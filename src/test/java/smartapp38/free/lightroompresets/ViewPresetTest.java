/*
 * Tests for act_viewpreset, which opens when a preset row in one of main's grids is tapped. open
 * taps "Urban Teal" and waits until the viewer lists both of its files. The tests then check what
 * the tap records, what the viewer shows, the favourite heart and its effect on main's favourite
 * tab, the preview and help windows, the launch button with its store fallback, failing downloads
 * and the back button. Outgoing intents are read from Host.external, mostly through last.
 */
package smartapp38.free.lightroompresets;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.streams.File;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewPresetTest {
	/**
	 * Depth-first search for a TextView whose text equals the given one; returns the first match,
	 * or null.
	 */
	static View find(View v, String text) {
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString()))
			return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			if (find(((ViewGroup) v).getChildAt(i), text) != null)
				return find(((ViewGroup) v).getChildAt(i), text);
		return null;
	}

	static act_viewpreset open() throws Exception {
		return open(Host.launchMain()._recycler_hotnhat.getObject());
	}

	static act_viewpreset open(View grid) throws Exception {
		((View) find(grid, "Urban Teal").getParent()).performClick();
		// The viewer counts as ready once it lists exactly two files and the second panel has
		// views, which may take up to 20 seconds.
		assertTrue(Host.until(() -> act_viewpreset.mostCurrent != null && act_viewpreset.mostCurrent._clv_listpresets._getsize() == 2
				&& act_viewpreset.mostCurrent._clv_listpresets._getpanel(1).getNumberOfViews() > 0, 20000));
		return act_viewpreset.mostCurrent;
	}

	/**
	 * Data string of the most recent intent sent out.
	 */
	static String last() {
		return Host.external.get(Host.external.size() - 1).getDataString();
	}

	@Test
	public void tapOnAPresetRecordsItAndOpensTheViewer() throws Exception {
		act_viewpreset v = open();
		// The tapped preset's JSON is the first line of recent.txt, and it becomes the viewer's
		// current JSON string.
		String json = File.ReadList(File.getDirInternal(), "recent.txt").Get(0).toString();
		assertTrue(json.contains("\"title\":\"Urban Teal\""));
		assertEquals("13", act_viewpreset._id_current_post);
		assertEquals("Urban Teal", act_viewpreset._titlepreset);
		assertEquals(json, act_viewpreset._currentjsonstring);
		assertFalse(act_viewpreset._isfav);
		// The viewer is the second controller Host keeps, after main.
		assertSame(v, Host.activities.get(1).get());
	}

	@Test
	public void viewerShowsTitleFilesAndDescription() throws Exception {
		act_viewpreset v = open();
		assertEquals("Urban Teal", v._lbl_title_preset._tv.getText().toString());
		// The count label and the numbered list both come from the preset's two files.
		assertEquals("2 Presets", v._lbl_count_presets.getObject().getText().toString());
		assertTrue(Host.texts(v._clv_listpresets._asview().getObject()).containsAll(List.of("1. Urban Teal 1", "2. Urban Teal 2")));
		// The space in the file name appears as %20 in the preview URL.
		shows(thumb(v, 0), "Urban%20Teal%201");
		WebView wv = v._webview1.getObject();
		String page = shadowOf(wv).getLastLoadDataWithBaseURL().data;
		// The description page holds the title, the tags and the description text.
		assertTrue(page, page.contains("<b>Title: </b> Urban Teal") && page.contains("Cinematic, Warm") && page.contains("Teal and orange tones") && !page.contains("Please comment"));
		// Finishing the page is what fills the how-to label, so the callback is called by hand.
		shadowOf(wv).getWebViewClient().onPageFinished(wv, "file:///android_asset/");
		assertTrue(Host.until(() -> v._lblhowtouse.getObject().getText().toString().contains("How to use this preset for LightRoom"), 2000));
		Spanned t = (Spanned) v._lblhowtouse.getObject().getText();
		// The label starts with an icon glyph drawn in the Material Icons typeface.
		assertEquals(0xe086, t.charAt(0));
		assertEquals(TypefaceWrapper.getMATERIALICONS(), t.getSpans(0, 1, TypefaceSpan.class)[0].getTypeface());
		// The WebView is sized to its content: content height times scale, truncated to int.
		assertEquals((int) (wv.getContentHeight() * wv.getScale()), v._webview1.getHeight());
	}

	static ImageView thumb(act_viewpreset v, int i) {
		// Child 0 of list panel i is its image.
		return (ImageView) ((ViewGroup) v._clv_listpresets._getpanel(i).getObject()).getChildAt(0);
	}

	/** img comes to show the JPEG preview of file name of preset 13. */
	static void shows(ImageView img, String name) throws Exception {
		assertTrue(Host.until(() -> img.getDrawable() != null, 10000));
		// Preview URL for the named file under preset 13; the cache must hold the exact bitmap the
		// view shows.
		String url = main._base_url + "DATAFILE2/13/JPEG/" + name + ".jpg";
		assertTrue(MemoryCacheUtils.findCachedBitmapsForImageUri(url, ImageLoader.getInstance().getMemoryCache()).contains(((BitmapDrawable) img.getDrawable()).getBitmap()));
	}

	@Test
	public void withoutByPassTheFilesShowThePlaceholderAndNoPage() throws Exception {
		act_viewpreset v = open(Host.launchMain(Host.server(Host.data("\"By_pass\":true", "\"By_pass\":false")))._recycler_hotnhat.getObject());
		ImageView img = thumb(v, 0);
		// sameAs compares pixels, so the placeholder must match the bundled demologo.png.
		Bitmap demo = BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open("demologo.png"));
		assertTrue(((BitmapDrawable) img.getDrawable()).getBitmap().sameAs(demo));
		// Without by_pass, the description page is never loaded.
		assertNull(shadowOf(v._webview1.getObject()).getLastLoadDataWithBaseURL());
	}

	@Test
	public void heartAddsAndRemovesTheFavouriteThatMainsTabShows() throws Exception {
		act_viewpreset v = open();
		heart(v, "Successfull to add favourite!", "\uf21e", Color.WHITE);
		// The favourite file's first line equals the JSON of the open preset.
		assertEquals(act_viewpreset._currentjsonstring, File.ReadList(File.getDirInternal(), "favourite.txt").Get(0));
		// Reopened from main's favourite tab, the viewer starts with _isfav already true.
		v = open(favourites(v));
		assertTrue(act_viewpreset._isfav);
		heart(v, "Removed from favourite!", "\uf004", Color.RED);
		// After removal, the favourite tab shows no rows.
		assertTrue(Host.texts(favourites(v)).isEmpty());
	}

	/**
	 * Taps the heart, then checks the toast and the glyph and colour the heart switches to.
	 */
	static void heart(act_viewpreset v, String toast, String glyph, int color) throws Exception {
		v._cmd_fav.getObject().performClick();
		Host.run(100);
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		assertEquals(glyph, v._cmd_fav.getObject().getText().toString());
		assertEquals(color, v._cmd_fav.getObject().getCurrentTextColor());
	}

	/** Back to main, then its Favourite tab. */
	static View favourites(act_viewpreset v) throws Exception {
		v._cmdbackapp.getObject().performClick();
		// The viewer's controller, at index 1, is removed and destroyed, leaving main as the only
		// controller, and main is restarted.
		Host.activities.remove(1).pause().stop().destroy();
		Host.activities.get(0).restart().resume();
		if (main.mostCurrent._astabmenu1._getcurrentindex() != 5) // else the resume alone rereads the tab
			main.mostCurrent._astabmenu1._tabviews.get(5).performClick();
		Host.run(500);
		return main.mostCurrent._recycler_favorite.getObject();
	}

	@Test
	public void previewWindowShowsTheFileAndClosesAndResizes() throws Exception {
		act_viewpreset v = open();
		// Tapping the second file opens the preview for it.
		thumb(v, 1).performClick();
		assertEquals("Preview", v._cuaso._lbltitle.getText().toString());
		shows(v._jstouchimageview1.getObject(), "Urban%20Teal%202");
		int h = v._cuaso._window.getLayoutParams().height;
		// Resize toggles the window height between its first value and _maximumheightafterresize.
		v._cuaso._btnresize.performClick();
		assertEquals(v._cuaso._maximumheightafterresize, v._cuaso._window.getLayoutParams().height);
		assertTrue(h < v._cuaso._maximumheightafterresize);
		v._cuaso._btnresize.performClick();
		assertEquals(h, v._cuaso._window.getLayoutParams().height);
		v._cuaso._btnclose.performClick();
		// Close detaches the window from its parent.
		assertNull(v._cuaso._window.getParent());
	}

	@Test
	public void helpWindowLinksOpenTheStoreAndTheVideo() throws Exception {
		act_viewpreset v = open();
		// The help button and the how-to label both open the same window.
		v._cmd_helpuse.getObject().performClick();
		assertEquals("How to use this preset?", v._cuaso._lbltitle.getText().toString());
		v._cuaso._btnclose.performClick();
		v._lblhowtouse.getObject().performClick();
		assertEquals("How to use this preset?", v._cuaso._lbltitle.getText().toString());
		WebView wv = v._wv_help.getObject();
		assertTrue(shadowOf(wv).getLastLoadDataWithBaseURL().data.contains("intent://installapp"));
		assertTrue(shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, "intent://installapp"));
		Host.run(50);
		assertEquals("market://details?id=com.adobe.lrmobile", last());
		// Any other link is opened as an outgoing intent on the same URL.
		shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, "https://www.youtube.com/watch?v=65QvyauI65M");
		Host.run(50);
		assertEquals("https://www.youtube.com/watch?v=65QvyauI65M", last());
	}

	@Test
	public void runLightroomStartsItOrSendsToTheStore() throws Exception {
		act_viewpreset v = open();
		// With no launcher activity for the package, the tap shows a toast and opens the package's
		// store page.
		v._btn_runlr.getObject().performClick();
		Host.run(50);
		assertEquals("You need install official LightRoom Mobile app to use app", ShadowToast.getTextOfLatestToast());
		assertEquals("market://details?id=com.adobe.lrmobile", last());
		ShadowPackageManager pm = shadowOf(v.getPackageManager());
		ComponentName lr = new ComponentName("com.adobe.lrmobile", "com.adobe.lrmobile.Main");
		// Registering a launcher activity for the package makes the next tap start it.
		pm.addActivityIfNotPresent(lr);
		IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
		f.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(lr, f);
		// Cleared so the check below sees only intents from the second tap.
		Host.external.clear();
		v._btn_runlr.getObject().performClick();
		Host.run(50);
		assertFalse(Host.external.isEmpty());
		Host.external.forEach(i -> assertEquals(lr, i.getComponent()));
	}

	@Test
	public void aViewerWhoseDownloadsFailShowsNoPresetsAndAnEmptyPage() throws Exception {
		main m = Host.launchMain();
		try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
			// Changed after main has started, so only the viewer's requests go to the closed port.
			main._base_url = "http://127.0.0.1:" + s.getLocalPort() + "/";
		}
		((View) find(m._recycler_hotnhat.getObject(), "Urban Teal").getParent()).performClick();
		// Waits for the description page, which still loads after the downloads fail.
		assertTrue(Host.until(() -> act_viewpreset.mostCurrent != null && shadowOf(act_viewpreset.mostCurrent._webview1.getObject()).getLastLoadDataWithBaseURL() != null, 20000));
		act_viewpreset v = act_viewpreset.mostCurrent;
		assertEquals("0 Presets", v._lbl_count_presets.getObject().getText().toString());
		// The title in the page is empty.
		assertTrue(shadowOf(v._webview1.getObject()).getLastLoadDataWithBaseURL().data.contains("<b>Title: </b> </p>"));
	}

	@Test
	public void backFinishesTheViewer() throws Exception {
		act_viewpreset v = open();
		v._cmdbackapp.getObject().performClick();
		assertTrue(v.isFinishing());
	}
}
