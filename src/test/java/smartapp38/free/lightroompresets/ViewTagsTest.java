/*
 * Robolectric tests that walk from the main screen into one category and check what act_viewtags
 * and act_viewpreset then show. Both tests go through openCategory. openCategory relies on Host to
 * launch main, poll the device and collect visible texts, and it relies on the static mostCurrent
 * fields of the activities. cell picks a grid cell by any text it contains. The second test seeds
 * favourite.txt in the app's files directory before anything launches. It then checks the opened
 * preset's id, its favourite flag and the contents of recent.txt.
 */
package smartapp38.free.lightroompresets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import anywheresoftware.b4a.keywords.Common;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewTagsTest {
	/** The inner panel ("itempanel") of the grid cell that shows text. */
	static View cell(RecyclerView rv, String text) {
		for (int i = 0; i < rv.getChildCount(); i++) {
			// Each child of the grid is a cell wrapper, and its first child is the item panel that
			// the tests search and click.
			View p = ((ViewGroup) rv.getChildAt(i)).getChildAt(0);
			if (Host.texts(p).contains(text))
				return p;
		}
		// On failure the message lists every text in the grid, so the report shows what was
		// actually on screen.
		throw new AssertionError("no cell " + text + " in " + Host.texts(rv));
	}

	/** Taps main's Categories tab, then the category name, and runs the device until act_viewtags lists presets. */
	static RecyclerView openCategory(String name) throws Exception {
		main m = Host.launchMain();
		// The Categories tab is the third entry of the tab views list, at index 2.
		m._astabmenu1._tabviews.get(2).performClick();
		RecyclerView cats = m._recycler_categories.getObject();
		assertTrue(Host.until(() -> Host.texts(cats).contains(name), 20000));
		cell(cats, name).performClick();
		assertTrue(Host.until(() -> act_viewtags.mostCurrent != null && act_viewtags.mostCurrent._recycler_tags.IsInitialized()
				&& Host.texts(act_viewtags.mostCurrent._recycler_tags.getObject()).size() > 0, 20000));
		return act_viewtags.mostCurrent._recycler_tags.getObject();
	}

	@Test
	public void aCategoryOpensItsPresets() throws Exception {
		RecyclerView grid = openCategory("Nature");
		// List equality checks both order and count, so an extra preset or a reordered one fails
		// the test.
		assertEquals(Arrays.asList("Golden Hour", "Moody Forest", "Bright Beach"), Host.texts(grid));
	}

	@Test
	public void aPresetOfTheTagOpensTheViewerAsRecentAndFavourite() throws Exception {
		String soft = "{\"id\":\"14\",\"title\":\"Soft Pastel\"}";
		// The file is written before openCategory launches main, so it is already in place when
		// the viewer decides the favourite flag.
		Files.writeString(RuntimeEnvironment.getApplication().getFilesDir().toPath().resolve("favourite.txt"), soft + "\n");
		RecyclerView grid = openCategory("Warm");
		cell(grid, "Soft Pastel").performClick();
		assertTrue(Host.until(() -> act_viewpreset.mostCurrent != null, 20000));
		assertEquals("14", act_viewpreset._id_current_post);
		assertTrue(act_viewpreset._isfav);
		// recent.txt must hold exactly one line, identical to the seeded JSON, so the viewer
		// records the opened preset in the same form as the favourite file.
		assertEquals(Arrays.asList(soft), Common.File.ReadList(Common.File.getDirInternal(), "recent.txt").getObject());
	}
}
