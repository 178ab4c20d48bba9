// Stand-in for the B4A runtime's Regex keyword: written from its callers in this app.
package anywheresoftware.b4a.keywords;

public class Regex {
	/** Like Java's split: trailing empty strings are dropped. */
	public static String[] Split(String pattern, String text) {
		return java.util.regex.Pattern.compile(pattern).split(text);
	}
}
