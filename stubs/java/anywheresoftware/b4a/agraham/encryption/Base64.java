// Stand-in for the Base64 class of a B4A encryption library: written from its caller in this app.
package anywheresoftware.b4a.agraham.encryption;

import java.io.UnsupportedEncodingException;

public class Base64 {
	// Standard padded Base64 of the text's bytes in the charset ("UTF8" means UTF-8).
	public String EncodeStoS(String text, String charset) throws UnsupportedEncodingException {
		return java.util.Base64.getEncoder().encodeToString(text.getBytes(charset.equalsIgnoreCase("UTF8") ? "UTF-8" : charset));
	}
}
