/*
 * Robolectric tests of adding a preset to the LR app. Each test launches main through Host against
 * a local test server and taps the first Hot item to open its list of files. It then presses an
 * item's add button and checks the dialogs, the toasts, the saved file on external storage, the
 * shared copy and the intents sent out of the app. Installing a PackageInfo for LR and granting
 * storage permission prepare the device before launch.
 */
package smartapp38.free.lightroompresets;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.Button;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddToLrTest {
	/**
	 * Installing a PackageInfo with this package name makes the package manager report the app as
	 * installed.
	 */
	static final String LR = "com.adobe.lrmobile";
	final Application app = RuntimeEnvironment.getApplication();
	final File saved = saved(0);

	/**
	 * Where the app saves file index of preset 13; for example, index 1 gives
	 * Best-Lightroom-Presets/1_13.dng on external storage.
	 */
	static File saved(int index) {
		return new File(Environment.getExternalStorageDirectory(), "Best-Lightroom-Presets/" + index + "_13.dng");
	}

	/** Opens the first Hot preset (Urban Teal, id 13) from main, as a tap does, until its first two files show. */
	void open(String url, boolean lightroom) throws Exception {
		if (lightroom) {
			PackageInfo p = new PackageInfo();
			p.packageName = LR;
			shadowOf(app.getPackageManager()).installPackage(p);
		}
		shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		if (url == null)
			Host.launchMain();
		else
			Host.launchMain(url);
		((ViewGroup) ((ViewGroup) main.mostCurrent._recycler_hotnhat.getObject()).getChildAt(0)).getChildAt(0).performClick();
		// Waits up to 20 s until the preset screen lists at least two items, so that addButton(0)
		// and addButton(1) both exist.
		assertTrue(Host.until(() -> addButton(1) != null, 20000));
	}

	static Button addButton() {
		return addButton(0);
	}

	static Button addButton(int item) {
		act_viewpreset v = act_viewpreset.mostCurrent;
		// Returns null until the preset screen exists and has a panel at that index, so Host.until
		// can poll it.
		if (v == null || v._clv_listpresets._getsize() <= item)
			return null;
		ViewGroup p = (ViewGroup) v._clv_listpresets._getpanel(item).getObject();
		for (int i = 0; i < p.getChildCount(); i++)
			if (p.getChildAt(i) instanceof Button)
				return (Button) p.getChildAt(i);
		return null;
	}

	static Intent sent() throws Exception {
		// Outgoing intents collect in Host.external while the looper runs. This waits up to 20 s
		// for a SEND and returns the first one, or null.
		Host.until(() -> Host.external.stream().anyMatch(i -> Intent.ACTION_SEND.equals(i.getAction())), 20000);
		return Host.external.stream().filter(i -> Intent.ACTION_SEND.equals(i.getAction())).findFirst().orElse(null);
	}

	static boolean shown(String text) {
		// Matches text as a regular expression against every text in every shown dialog, so
		// callers escape dots.
		return ShadowDialog.getShownDialogs().stream().anyMatch(d -> Host.texts(d.getWindow().getDecorView()).stream().anyMatch(t -> t.matches(text)));
	}

	/** The bytes of the shared file that u names, after checking that u is its provider's Uri. */
	byte[] read(Uri u, String name) throws Exception {
		// Rebuilding the Uri from the provider authority proves the app shared exactly this file
		// from the shared folder.
		assertEquals(androidx.core.content.FileProvider.getUriForFile(app, "smartapp38.free.lightroompresets.provider", shared(name)), u);
		return Files.readAllBytes(shared(name).toPath());
	}

	File shared(String name) {
		return new File(starter._provider._sharedfolder, name);
	}

	@Test
	public void downloadsThePresetAndHandsItToLightroom() throws Exception {
		open(null, true);
		addButton(1).performClick();
		assertTrue(shown("Starting download preset\\.\\.\\."));
		Intent i = sent();
		assertNotNull(i);
		assertTrue(shown("Downloading \\d+%\\.\\.\\."));
		// File 1 of preset 13 is the server's Urban Teal 2.dng; both the saved file and the shared
		// copy must match it byte for byte.
		byte[] server = Files.readAllBytes(Paths.get("stubs/server/data/DATAFILE2/13/Urban Teal 2.dng"));
		assertArrayEquals(server, Files.readAllBytes(saved(1).toPath()));
		assertEquals("*/*", i.getType());
		// The intent must name the LR import activity explicitly and carry read permission for the
		// content Uri.
		assertEquals(LR + "/.lrimport.openewithlrimport.AddToLrActivity", i.getComponent().flattenToShortString());
		Uri u = i.getParcelableExtra(Intent.EXTRA_STREAM);
		assertArrayEquals(server, read(u, "1_13.dng"));
		assertTrue((i.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
	}

	@Test
	public void withoutLightroomOffersItsStorePage() throws Exception {
		open(null, false);
		// Each button is pressed once. Neutral must start nothing, because the next round checks
		// that external is empty. Positive opens the store page, so exactly one external intent
		// remains at the end.
		for (int b : new int[] { AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_POSITIVE }) {
			addButton().performClick();
			assertTrue(Host.until(() -> "Install LR app to use preset".equals(title()), 20000));
			assertEquals("You need install official LightRoom to use this preset", ShadowToast.getTextOfLatestToast());
			assertTrue(Host.external.isEmpty());
			ShadowAlertDialog.getLatestAlertDialog().getButton(b).performClick();
			Host.run(300);
		}
		assertEquals(1, Host.external.size());
		assertEquals("market://details?id=" + LR, Host.external.get(0).getDataString());
		assertEquals(Intent.ACTION_VIEW, Host.external.get(0).getAction());
	}

	static String title() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d != null && d.isShowing() ? String.valueOf(shadowOf(d).getTitle()) : null;
	}

	@Test
	public void aDownloadedPresetIsHandedOnWithoutANewDownload() throws Exception {
		open(null, true);
		// Writing the save path first makes the preset count as downloaded: it is shared as is,
		// and downloadservice is never created, so its processBA stays null.
		Files.write(saved.toPath(), "kept".getBytes());
		addButton().performClick();
		Uri u = sent().getParcelableExtra(Intent.EXTRA_STREAM);
		assertArrayEquals("kept".getBytes(), read(u, "0_13.dng"));
		assertFalse(shown("Starting download.*"));
		assertNull(downloadservice.processBA);
	}

	@Test
	public void theRewardGateStartsNoDownloadWhileNoAdIsReady() throws Exception {
		// Turns the reward gate on in a copy of the server config. With no ad loaded, accepting
		// the dialog must only show a toast.
		String dir = Host.data("\"quangcaoreward\":false", "\"quangcaoreward\":true");
		open(Host.server(dir), true);
		addButton().performClick();
		assertEquals("View ADS to unlock this preset", title());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Host.run(500);
		assertEquals("Please wait for ADS loading and click again!!!", ShadowToast.getTextOfLatestToast());
		assertFalse(saved.exists());
		assertNull(downloadservice.processBA);
		assertTrue(Host.external.isEmpty());
	}

	@Test
	public void backFromAnAddTheRateDialogAsksForStars() throws Exception {
		open(null, true);
		Files.write(saved.toPath(), "kept".getBytes());
		// The Uri expected for the positive, negative and neutral buttons in turn: the store page,
		// a feedback mail, or no intent at all.
		String[] expect = { "market://details?id=" + app.getPackageName(), "mailto:dev@example.com", null };
		int[] buttons = { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL };
		for (int k = 0; k < 3; k++) {
			addButton().performClick();
			assertNotNull(sent());
			Host.external.clear();
			// Pausing and resuming the top activity plays the return from the app that received
			// the share, which brings up the rate dialog.
			Host.activities.get(Host.activities.size() - 1).pause().resume();
			assertTrue(Host.until(() -> "Rate app".equals(title()), 5000));
			ShadowToast.reset();
			ShadowAlertDialog.getLatestAlertDialog().getButton(buttons[k]).performClick();
			Host.run(300);
			assertEquals("Thank you!", ShadowToast.getTextOfLatestToast());
			assertEquals(expect[k], Host.external.isEmpty() ? null : Host.external.get(0).getDataString());
		}
	}

	@Test
	public void aFailedDownloadSavesAndHandsOnNothing() throws Exception {
		String dir = Host.data();
		// Deleting file 0 of preset 13 from a copy of the server data makes that download fail.
		Files.delete(Paths.get(dir, "DATAFILE2/13/Urban Teal 1.dng"));
		open(Host.server(dir), true);
		addButton().performClick();
		assertTrue(Host.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Download failed"), 20000));
		Host.run(500);
		// Neither the save path nor the shared folder may hold the file, and no intent may leave
		// the app.
		assertFalse(saved.exists());
		assertFalse(shared("0_13.dng").exists());
		assertTrue(Host.external.isEmpty());
	}
}
