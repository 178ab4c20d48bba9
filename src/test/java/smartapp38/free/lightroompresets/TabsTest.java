/*
 * Tests for main's six tabs, indexed in the order hot, newest, categories, search, recent and
 * favourite, the same order as the all array in tap. tap clicks a tab or a shortcut button and
 * checks the whole screen state, while assertShows compares the laid-out rows with an expected
 * order. Hot and newest keep the adapter of their first load, and categories show a placeholder
 * without by_pass. Recent and favourite reread their files newest first on every visit and are
 * capped at 50 and 100 lines.
 */
package smartapp38.free.lightroompresets;

import static org.junit.Assert.*;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.aghajari.freerv.Amir_RecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
	/**
	 * Set by each test before tap or tab is used.
	 */
	main m;

	/**
	 * One saved line in the app's format, with the id written as a string: entry(7, "New") gives
	 * {"id":"7","title":"New"}.
	 */
	static String entry(int id, String title) {
		return "{\"id\":\"" + id + "\",\"title\":\"" + title + "\"}";
	}

	static File file(String name) {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
	}

	/**
	 * Replaces the file's contents with one line per argument.
	 */
	static void write(String name, String... lines) throws Exception {
		Files.write(file(name).toPath(), Arrays.asList(lines));
	}

	/** Taps v, checks that tab is selected and TabClick raised once, and runs until rv shows n items. */
	RecyclerView tap(View v, int tab, Amir_RecyclerView rv, int n) throws Exception {
		// Cleared first, so the count below sees only this tap's log lines.
		ShadowLog.clear();
		assertTrue(v.performClick());
		// The result of until is not asserted; a timeout shows up in the checks that follow. With
		// n of 0 the grid only needs to be empty; otherwise at least one row must have rendered
		// text.
		Host.until(() -> rv.GetVisibleItemCount() == n && (n == 0 || Host.texts(rv.getObject()).size() > 0), 10000);
		long raised = ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.startsWith("TabClick: ")).count();
		assertEquals(1, raised);
		assertEquals(tab, m._astabmenu1._getcurrentindex());
		for (int i = 0; i < 6; i++)
			assertEquals(i == tab ? 0xFF2F7BD7 : 0xFFFFFFFF, ((TextView) ((ViewGroup) m._astabmenu1._tabviews.get(i)).getChildAt(1)).getCurrentTextColor());
		Amir_RecyclerView[] all = { m._recycler_hotnhat, m._recycler_moinhat, m._recycler_categories, m._recycler_search, m._recycler_recent, m._recycler_favorite };
		for (int i = 0; i < 6; i++)
			assertEquals(i == tab, all[i].getObject().getVisibility() == View.VISIBLE);
		// The search panel is visible only on tab 3.
		assertEquals(tab == 3, m._pnl_seach.getObject().getVisibility() == View.VISIBLE);
		return rv.getObject();
	}

	View tab(int i) {
		return m._astabmenu1._tabviews.get(i);
	}

	static void assertShows(List<String> all, RecyclerView rv, int span) {
		List<String> shown = Host.texts(rv);
		// At least two rows, or all of them when fewer exist, must be laid out before the prefix
		// comparison.
		assertTrue(shown.size() >= Math.min(2, all.size()));
		assertEquals(all.subList(0, shown.size()), shown);
		assertEquals(span, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
	}

	@Test
	public void newestAndHotLoadOnceAsTwoColumnGrids() throws Exception {
		m = Host.launchMain();
		RecyclerView rv = tap(tab(1), 1, m._recycler_moinhat, 6);
		assertShows(Arrays.asList("Soft Pastel", "Moody Forest", "Bright Beach", "Golden Hour", "Urban Teal", "Vintage Film"), rv, 2);
		// Both adapters are kept so the revisits below can show they are the same instances,
		// meaning neither list is loaded again.
		Object newest = rv.getAdapter(), hot = m._recycler_hotnhat.getObject().getAdapter();
		rv = tap(tab(0), 0, m._recycler_hotnhat, 6);
		assertSame(hot, rv.getAdapter());
		assertShows(Arrays.asList("Urban Teal", "Vintage Film", "Golden Hour", "Bright Beach", "Moody Forest", "Soft Pastel"), rv, 2);
		assertSame(newest, tap(tab(1), 1, m._recycler_moinhat, 6).getAdapter());
	}

	@Test
	public void categoriesShowNameAndIconInOneColumn() throws Exception {
		m = Host.launchMain();
		RecyclerView rv = tap(tab(2), 2, m._recycler_categories, 3);
		assertShows(Arrays.asList("Warm", "Nature", "Cinematic"), rv, 1);
		ImageView iv = (ImageView) ((ViewGroup) ((ViewGroup) rv.getChildAt(0)).getChildAt(0)).getChildAt(0);
		// The category's thumbnail URL, with {idpost} filled by the tag id.
		String url = main._url_thumbnail.replace("{idpost}", "tag101");
		assertTrue(Host.until(() -> iv.getDrawable() instanceof BitmapDrawable && !MemoryCacheUtils.findCachedBitmapsForImageUri(url, ImageLoader.getInstance().getMemoryCache()).isEmpty(), 10000));
		// The row must show the very bitmap held in the memory cache for that URL.
		assertSame(MemoryCacheUtils.findCachedBitmapsForImageUri(url, ImageLoader.getInstance().getMemoryCache()).get(0), ((BitmapDrawable) iv.getDrawable()).getBitmap());
	}

	@Test
	public void categoriesShowThePlaceholderWithoutByPass() throws Exception {
		m = Host.launchMain(Host.server(Host.data("\"By_pass\":true", "\"By_pass\":false")));
		// The cache is emptied first, so an empty cache after the wait shows nothing was fetched
		// for the rows, even though each row still shows a bitmap.
		ImageLoader.getInstance().clearMemoryCache();
		RecyclerView rv = tap(tab(2), 2, m._recycler_categories, 3);
		Host.run(1000);
		assertShows(Arrays.asList("Warm", "Nature", "Cinematic"), rv, 1);
		ImageView iv = (ImageView) ((ViewGroup) ((ViewGroup) rv.getChildAt(0)).getChildAt(0)).getChildAt(0);
		assertTrue(iv.getDrawable() instanceof BitmapDrawable);
		assertEquals(0, ImageLoader.getInstance().getMemoryCache().keys().size());
	}

	@Test
	public void recentAndFavouriteReadTheirFilesNewestFirstOnEveryVisit() throws Exception {
		m = Host.launchMain();
		// Written after launch, so only the tab visit reads them; each list shows its last line
		// first.
		write("recent.txt", entry(11, "Golden Hour"), entry(12, "Moody Forest"));
		write("favourite.txt", entry(13, "Urban Teal"), entry(14, "Soft Pastel"));
		assertShows(Arrays.asList("Moody Forest", "Golden Hour"), tap(tab(4), 4, m._recycler_recent, 2), 2);
		assertShows(Arrays.asList("Soft Pastel", "Urban Teal"), tap(tab(5), 5, m._recycler_favorite, 2), 2);
		write("recent.txt", entry(11, "Golden Hour"), entry(12, "Moody Forest"), entry(15, "Vintage Film"));
		write("favourite.txt", entry(16, "Bright Beach"));
		// button1 opens the recent tab, index 4, which now rereads the three-line file.
		assertShows(Arrays.asList("Vintage Film", "Moody Forest", "Golden Hour"), tap(m._button1.getObject(), 4, m._recycler_recent, 3), 2);
		write("recent.txt", entry(16, "Bright Beach"));
		// Pausing and resuming while the recent tab is current rereads its file.
		Host.activities.get(0).pause().resume();
		Host.until(() -> m._recycler_recent.GetVisibleItemCount() == 1, 5000);
		assertShows(Arrays.asList("Bright Beach"), m._recycler_recent.getObject(), 2);
		assertShows(Arrays.asList("Bright Beach"), tap(m._button3.getObject(), 5, m._recycler_favorite, 1), 2);
		// With the file gone, the tab shows an empty grid rather than the old rows.
		file("favourite.txt").delete();
		tap(tab(5), 5, m._recycler_favorite, 0);
		file("recent.txt").delete();
		tap(tab(4), 4, m._recycler_recent, 0);
	}

	@Test
	public void buttonTwoOpensTheSearchTab() throws Exception {
		m = Host.launchMain();
		tap(m._button2.getObject(), 3, m._recycler_search, 0);
	}

	@Test
	public void recentAndFavouriteKeepTheirLimitsAsExactText() throws Exception {
		m = Host.launchMain();
		List<String> l = new ArrayList<>();
		for (int i = 0; i < 100; i++)
			l.add(entry(i, "P" + i));
		// recent.txt starts full with P50 to P99 (50 lines), and favourite.txt with P0 to P99 (100
		// lines).
		write("recent.txt", l.subList(50, 100).toArray(new String[0]));
		write("favourite.txt", l.toArray(new String[0]));
		// Adding to a full file drops its first line: recent becomes P51..P99 plus New, and
		// favourite becomes P1..P99 plus New.
		m._current_recent._them_vao_recent(entry(7, "New"));
		m._current_favorite._them_vao_fav(entry(7, "New"));
		Host.run(300);
		// P99 matches an existing line exactly and adds nothing. The P98 line differs from the
		// stored one only by a space, so it counts as new and pushes out P51, leaving P52..P99,
		// New and that line.
		m._current_recent._them_vao_recent(entry(99, "P99"));
		m._current_recent._them_vao_recent("{\"id\": \"98\",\"title\":\"P98\"}");
		Host.run(300);
		List<String> recent = Files.readAllLines(file("recent.txt").toPath()), fav = Files.readAllLines(file("favourite.txt").toPath());
		assertEquals(50, recent.size());
		assertEquals(l.subList(52, 100), recent.subList(0, 48));
		assertEquals(Arrays.asList(entry(7, "New"), "{\"id\": \"98\",\"title\":\"P98\"}"), recent.subList(48, 50));
		assertEquals(100, fav.size());
		assertEquals(l.subList(1, 100), fav.subList(0, 99));
		assertEquals(entry(7, "New"), fav.get(99));
	}
}
