// Stand-in for the B4A runtime's Colors constants: written from their callers in this app.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int Black = android.graphics.Color.BLACK, White = android.graphics.Color.WHITE, Gray = android.graphics.Color.GRAY,
			LightGray = android.graphics.Color.LTGRAY, Red = android.graphics.Color.RED;

	public static int RGB(int r, int g, int b) {
		return android.graphics.Color.rgb(r, g, b);
	}
}
