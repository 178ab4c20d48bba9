/*
 * Checks that main's hot grid follows the server's order, and that _fixint turns a string into a
 * seven-character token.
 */
package smartapp38.free.lightroompresets;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void mainShowsTheHotListInTheServersOrder() throws Exception {
		main m = Host.launchMain();
		List<String> hot = Arrays.asList("Urban Teal", "Vintage Film", "Golden Hour", "Bright Beach", "Moody Forest", "Soft Pastel");
		List<String> shown = Host.texts(m._recycler_hotnhat.getObject());
		// Only rows already laid out are compared, as a prefix of the server's order.
		assertEquals(hot.subList(0, shown.size()), shown);
	}

	@Test
	public void theTokenIsTheFirstSevenCharactersOfTheDoubleBase64() throws Exception {
		assertEquals("TlE9PQ=", main._fixint("5"));
		assertEquals("Y0hKbGM", main._fixint("presetkey"));
	}
}
