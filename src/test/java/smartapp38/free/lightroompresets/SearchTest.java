/*
 * Tests for main's search tab. The keyword typed into _txtsearch is sent by the search button or
 * the Done key, and the matching presets fill _recycler_search. The keyword is saved to
 * keywordsearch.txt and put back into the field when main is created again. A blank keyword is
 * refused with a toast, and a failed index download leaves an empty grid.
 */
package smartapp38.free.lightroompresets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	/**
	 * Tab 3 is the search tab.
	 */
	static main searchTab(main m) {
		m._astabmenu1._tabviews.get(3).performClick();
		return m;
	}

	/** Types the keyword and runs action (tap or Done) until the search grid gets its new adapter. */
	static RecyclerView search(main m, String keyword, Runnable action) throws Exception {
		RecyclerView rv = m._recycler_search.getObject();
		// Every search installs a new adapter, so a change of adapter marks the end of the
		// request.
		RecyclerView.Adapter<?> before = rv.getAdapter();
		m._txtsearch.getObject().setText(keyword);
		action.run();
		assertTrue(Host.until(() -> rv.getAdapter() != before, 10000));
		// Lets the grid lay out and bind its rows before texts are read.
		Host.run(200);
		return rv;
	}

	static RecyclerView tap(main m, String keyword) throws Exception {
		return search(m, keyword, () -> m._btnsearch.getObject().performClick());
	}

	/**
	 * The saved keyword's file in the app's files directory; its absence shows that no keyword was
	 * stored.
	 */
	static File keywordFile() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "keywordsearch.txt");
	}

	@Test
	public void searchButtonShowsTheMatchingPresetsInTwoColumns() throws Exception {
		main m = searchTab(Host.launchMain());
		// "nature" is only a tag name: the index holds tags, and the keyword is trimmed and lower-cased
		RecyclerView rv = tap(m, "  NaTure ");
		assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
		// Three presets match, but only the rows already laid out are compared, as a prefix of the
		// expected order.
		assertEquals(3, rv.getAdapter().getItemCount());
		List<String> shown = Host.texts(rv);
		assertEquals(Arrays.asList("Golden Hour", "Moody Forest", "Bright Beach").subList(0, shown.size()), shown);
		assertTrue(shown.size() >= 2);
		// words of a description, across a space
		assertEquals(Arrays.asList("Urban Teal"), Host.texts(tap(m, "city streets")));
		// A keyword with no match still yields an adapter, one holding zero items.
		rv = tap(m, "underwater");
		assertEquals(0, rv.getAdapter().getItemCount());
		assertEquals(Arrays.asList(), Host.texts(rv));
	}

	@Test
	public void doneKeyRunsTheSameSearch() throws Exception {
		main m = searchTab(Host.launchMain());
		RecyclerView rv = search(m, "grainy", () -> m._txtsearch.getObject().onEditorAction(EditorInfo.IME_ACTION_DONE));
		assertEquals(Arrays.asList("Vintage Film"), Host.texts(rv));
	}

	@Test
	public void keywordIsBackInTheFieldOnTheNextCreate() throws Exception {
		main m = searchTab(Host.launchMain());
		tap(m, "Teal ");
		m = Host.launchMain();
		// The trailing space survives, so the field gets the keyword as typed, not the trimmed one
		// used for matching.
		assertEquals("Teal ", m._txtsearch.getText());
	}

	@Test
	public void emptyOrBlankKeywordShowsAnErrorAndSendsNoRequest() throws Exception {
		main m = searchTab(Host.launchMain());
		RecyclerView rv = m._recycler_search.getObject();
		for (String k : new String[] { "", "   " }) {
			// Reset each round so that the latest toast belongs to this keyword.
			ShadowToast.reset();
			m._txtsearch.getObject().setText(k);
			m._btnsearch.getObject().performClick();
			Host.run(1500);
			assertEquals("Please enter keyword to search...", ShadowToast.getTextOfLatestToast());
			// a blank keyword sent on would match every line of the index
			assertEquals(0, rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount());
			assertFalse(keywordFile().exists());
		}
	}

	@Test
	public void failedIndexDownloadShowsTheConnectionErrorAndAnEmptyGrid() throws Exception {
		Path dir = Path.of(Host.data());
		// Host.data() with no arguments gives a data directory that the server serves as it
		// stands, so a file deleted from it disappears from the server.
		main m = searchTab(Host.launchMain(Host.server(dir.toString())));
		tap(m, "nature");
		assertEquals(3, m._recycler_search.getObject().getAdapter().getItemCount());
		// The same keyword now fails, which shows the index is fetched again for each search
		// rather than kept from the first one.
		Files.delete(dir.resolve("presets.txt"));
		RecyclerView rv = tap(m, "nature");
		assertEquals("Can not connect to server....Please check your Internet!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, rv.getAdapter().getItemCount());
	}
}
