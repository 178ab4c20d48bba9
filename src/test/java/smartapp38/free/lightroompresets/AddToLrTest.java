package smartapp38.free.lightroompresets;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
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
	static final String LR = "com.adobe.lrmobile";
	final Application app = RuntimeEnvironment.getApplication();
	final File saved = new File(Environment.getExternalStorageDirectory(), "Best-Lightroom-Presets/0_13.dng");

	/** Opens the first Hot preset (Urban Teal, id 13) from main, as a tap does, until its first file shows. */
	act_viewpreset open(String url, boolean lightroom) throws Exception {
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
		assertTrue(Host.until(() -> addButton() != null, 20000));
		return act_viewpreset.mostCurrent;
	}

	static Button addButton() {
		act_viewpreset v = act_viewpreset.mostCurrent;
		if (v == null || v._clv_listpresets._getsize() == 0)
			return null;
		ViewGroup p = (ViewGroup) v._clv_listpresets._getpanel(0).getObject();
		return p.getChildCount() > 0 ? (Button) ((ViewGroup) p.getChildAt(0)).getChildAt(2) : null;
	}

	static Intent sent() throws Exception {
		Host.until(() -> Host.external.stream().anyMatch(i -> Intent.ACTION_SEND.equals(i.getAction())), 20000);
		return Host.external.stream().filter(i -> Intent.ACTION_SEND.equals(i.getAction())).findFirst().orElse(null);
	}

	static boolean shown(String text) {
		return ShadowDialog.getShownDialogs().stream().anyMatch(d -> Host.texts(d.getWindow().getDecorView()).stream().anyMatch(t -> t.matches(text)));
	}

	File shared(String name) {
		return new File(starter._provider._sharedfolder, name);
	}

	String copyData(String edit) throws Exception {
		Path dir = Files.createTempDirectory("data");
		for (Path f : (Iterable<Path>) Files.walk(Paths.get("stubs/server/data"))::iterator)
			if (!Files.isDirectory(f))
				Files.createDirectories(Files.copy(f, dir.resolve(Paths.get("stubs/server/data").relativize(f).toString())).getParent());
		return dir.toString();
	}

	@Test
	public void downloadsThePresetAndHandsItToLightroom() throws Exception {
		open(null, true);
		addButton().performClick();
		assertTrue(shown("Starting download preset\\.\\.\\."));
		Intent i = sent();
		assertNotNull(i);
		assertTrue(shown("Downloading \\d+%\\.\\.\\."));
		byte[] server = Files.readAllBytes(Paths.get("stubs/server/data/DATAFILE2/13/Urban Teal 1.dng"));
		assertArrayEquals(server, Files.readAllBytes(saved.toPath()));
		assertArrayEquals(server, Files.readAllBytes(shared("0_13.dng").toPath()));
		assertEquals("*/*", i.getType());
		assertEquals(LR + "/.lrimport.openewithlrimport.AddToLrActivity", i.getComponent().flattenToShortString());
		Uri u = i.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content", u.getScheme());
		assertArrayEquals(server, app.getContentResolver().openInputStream(u).readAllBytes());
		assertTrue((i.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
	}
}
