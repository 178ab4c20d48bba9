/*
 * Robolectric tests for main's overflow menu, its double-back exit, the storage-permission prompt,
 * the dialogs driven by the server config and a start with no server. Each test starts main
 * through Host, acts on views or listeners directly and advances time with Host.run. It then
 * checks toasts, dialogs and the intents sent out. desc reduces each intent to a one-line string,
 * so a whole sequence of intents compares with a single assertEquals.
 */
package smartapp38.free.lightroompresets;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.PopupMenu;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * Expected desc strings; STORE ends at "id=" and takes the package id appended to it.
	 */
	static final String MAIL = "android.intent.action.SENDTO mailto:dev@example.com Send suggest for app Best Lightroom Presets",
			STORE = "android.intent.action.VIEW market://details?id=";

	/**
	 * Unwraps a chooser to the intent it carries, then gives "action data" plus the subject, or
	 * else the extra text, or else nothing; a share with no data, no subject and text T becomes
	 * "android.intent.action.SEND null T".
	 */
	static String desc(Intent i) {
		if (Intent.ACTION_CHOOSER.equals(i.getAction()))
			i = i.getParcelableExtra(Intent.EXTRA_INTENT);
		String s = i.getStringExtra(Intent.EXTRA_SUBJECT);
		return i.getAction() + " " + i.getDataString() + (s != null ? " " + s : i.hasExtra(Intent.EXTRA_TEXT) ? " " + i.getStringExtra(Intent.EXTRA_TEXT) : "");
	}

	/**
	 * Keeps the order in which the intents were recorded, so assertions check the sequence as well
	 * as the contents.
	 */
	static List<String> external() {
		List<String> out = new ArrayList<>();
		Host.external.forEach(i -> out.add(desc(i)));
		return out;
	}

	@Test
	public void button4MenuItemsOpenTheirIntentsAndDialogs() throws Exception {
		main m = Host.launchMain();
		// Each row is a menu item id, optionally followed by the dialog title and the button
		// handed to Host.press before the click that opens that dialog.
		String[][] steps = { { "2" }, { "3" }, { "4", "Rate app", "5 Stars" }, { "4", "Rate app", "1-4 Stars" }, { "4", "Rate app", "Cancel" },
				{ "5", "View More Apps", "View Apps" }, { "6", "Privacy Policy", "OK" } };
		for (String[] s : steps) {
			// Every click of button4 shows a popup, so the latest one is read each round and its
			// titles are checked again.
			m._button4.getObject().performClick();
			PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
			Menu menu = p.getMenu();
			List<String> titles = new ArrayList<>();
			for (int i = 0; i < menu.size(); i++)
				titles.add(menu.getItem(i).getTitle().toString());
			assertTrue(shadowOf(p).isShowing());
			assertEquals(Arrays.asList("\uf1d8  Request/Feedback", "\uf1e0  Share app", "\uf004  Rate app", "\uf009  More apps", "\uf007  Privacy policy"), titles);
			if (s.length > 1)
				Host.press(s[1], s[2]);
			// Calls the click listener directly with the row's id, looked up on the menu being
			// shown.
			shadowOf(p).getOnMenuItemClickListener().onMenuItemClick(menu.findItem(Integer.parseInt(s[0])));
			Host.run(100);
		}
		assertEquals("Thank you!", ShadowToast.getTextOfLatestToast());
		// Seven steps give six intents: 5 Stars adds the store page, 1-4 Stars adds a second mail,
		// and Cancel adds nothing.
		assertEquals(Arrays.asList(MAIL,
				"android.intent.action.SEND null This is very good app ! You can download it from Google Play at : https://play.google.com/store/apps/details?id=smartapp38.free.lightroompresets",
				STORE + "smartapp38.free.lightroompresets", MAIL, "android.intent.action.VIEW https://play.google.com/store/apps/developer?id=Local+Test",
				"android.intent.action.VIEW https://example.com/privacy"), external());
	}

	@Test
	public void backTwiceWithinTwoSecondsExits() throws Exception {
		main m = Host.launchMain();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// Counted before the first back, so the later checks measure only toasts raised here.
		int n = ShadowToast.shownToastCount();
		m.dispatchKeyEvent(back);
		Host.run(50);
		assertEquals("Press Back button again to exit!!", ShadowToast.getTextOfLatestToast());
		// Waiting 2100 ms lets the two-second window lapse, so the next back counts as a first
		// press again and toasts once more.
		Host.run(2100);
		m.dispatchKeyEvent(back);
		Host.run(50);
		assertEquals(n + 2, ShadowToast.shownToastCount());
		assertFalse(m.isFinishing());
		// This press comes 50 ms after the previous one, inside the window, so the activity
		// finishes and no toast is added.
		m.dispatchKeyEvent(back);
		Host.run(50);
		assertTrue(m.isFinishing());
		assertEquals(n + 2, ShadowToast.shownToastCount());
	}

	@Test
	public void resumeWithoutStoragePermissionAsksUntilGranted() throws Exception {
		main m = Host.launchMain();
		String w = Manifest.permission.WRITE_EXTERNAL_STORAGE;
		java.io.File folder = new java.io.File(Environment.getExternalStorageDirectory(), "Best-Lightroom-Presets");
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		// Pausing and resuming the first controller makes main check the permission again and open
		// a new Allow Permissions dialog.
		Host.activities.get(0).pause().resume();
		Host.run(100);
		AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(before, box);
		assertEquals("Allow Permissions", shadowOf(box).getTitle().toString());
		// -1 and 0 are PERMISSION_DENIED and PERMISSION_GRANTED. The denied round must leave the
		// folder absent and bring a fresh dialog; the granted round creates the folder and opens
		// no new dialog.
		for (int grant : new int[] { -1, 0 }) {
			Host.press("Allow Permissions", "OK");
			Host.run(100);
			assertEquals(w, shadowOf(m).getLastRequestedPermission().requestedPermissions[0]);
			assertFalse(folder.exists());
			if (grant == 0)
				shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(w);
			// The result is delivered by hand with request code 1.
			m.onRequestPermissionsResult(1, new String[] { w }, new int[] { grant });
			Host.run(100);
			assertEquals(grant == 0, folder.isDirectory());
			assertEquals(grant == 0, box == ShadowAlertDialog.getLatestAlertDialog());
			box = ShadowAlertDialog.getLatestAlertDialog();
		}
	}

	/**
	 * Returns the first shown dialog whose title matches. The "" + turns a null title into "null",
	 * and get() throws NoSuchElementException when no dialog matches.
	 */
	static AlertDialog shown(String title) {
		return (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> title.equals("" + shadowOf(d).getTitle())).findFirst().get();
	}

	@Test
	public void replaceAppNoticeIsModalThenOpensTheNewAppsStorePage() throws Exception {
		// Host.data gets the config fragments in pairs, here turning Has_Replace_App on and
		// filling in the ID and the notice.
		String url = Host.server(Host.data("\"Has_Replace_App\":false", "\"Has_Replace_App\":true", "\"ID_Replace_App\":\"\"", "\"ID_Replace_App\":\"new.app\"", "\"Notice_Replace_App\":\"\"", "\"Notice_Replace_App\":\"Moved\""));
		// Arranged before launch because the notice opens during start-up.
		Host.press("Update app", "OK");
		Host.launchMain(url);
		assertEquals(Arrays.asList(STORE + "new.app"), external());
		// The dialog is still among the shown ones after OK opened the store, and its message is
		// the server's notice.
		assertEquals("Moved", shadowOf(shown("Update app")).getMessage().toString());
	}

	@Test
	public void interestedAppOkOpensItsStorePage() throws Exception {
		String url = Host.server(Host.data("\"Show_Interested_App\":false", "\"Show_Interested_App\":true", "\"ID_Interested_App\":\"\"", "\"ID_Interested_App\":\"other.app\""));
		Host.press("New Interesting app", "OK");
		Host.launchMain(url);
		assertEquals(Arrays.asList(STORE + "other.app"), external());
		AlertDialog d = shown("New Interesting app");
		// Button -1 is BUTTON_POSITIVE and -3 is BUTTON_NEUTRAL, so Cancel sits on the neutral
		// button.
		assertEquals("Try our other app. OK Cancel", shadowOf(d).getMessage() + " " + d.getButton(-1).getText() + " " + d.getButton(-3).getText());
	}

	@Test
	public void unreachableServerShowsToastAndKeepsDefaults() throws Exception {
		int port;
		// Port 0 picks a free port; closing the socket at once leaves nothing listening there, so
		// connections are refused.
		try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
			port = s.getLocalPort();
		}
		Host.reset("http://127.0.0.1:" + port + "/");
		// Built directly rather than through launchMain, since the start is expected to fail.
		Host.activities.add(Robolectric.buildActivity(main.class).setup());
		// the config fails, then the Hot list's request fails too, with the empty key
		assertTrue(Host.until(() -> ShadowToast.shownToastCount() > 1, 10000));
		assertEquals("Can not connect to server....Please check your Internet!", ShadowToast.getTextOfLatestToast());
		assertTrue(Host.texts(main.mostCurrent._recycler_hotnhat.getObject()).isEmpty());
		assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing()));
		// Fields that the config would fill keep their empty defaults, and by_pass stays false.
		assertEquals(Arrays.asList("", "", "", false), Arrays.asList(main._email_developer, main._link_policy_online, main._more_apps_link_dev, main._by_pass));
	}
}
