// Stand-in for the B4A runtime's File object (all static): written from its callers in this app.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirInternal() { return BA.applicationContext.getFilesDir().toString(); }
	public static String getDirInternalCache() { return BA.applicationContext.getCacheDir().toString(); }
	public static String getDirAssets() { return ASSETS; }
	public static String getDirRootExternal() { return Environment.getExternalStorageDirectory().toString(); }

	// An input stream for a file, from the app's assets when dir is DirAssets.
	public static InputStream openInput(String dir, String file) throws IOException {
		return ASSETS.equals(dir) ? BA.applicationContext.getAssets().open(file) : new FileInputStream(new java.io.File(dir, file));
	}

	public static boolean Exists(String dir, String file) {
		if (!ASSETS.equals(dir)) return new java.io.File(dir, file).exists();
		try (InputStream i = openInput(dir, file)) { return true; } catch (IOException e) { return false; }
	}

	public static void MakeDir(String parent, String dir) { new java.io.File(parent, dir).mkdirs(); }

	public static List ReadList(String dir, String file) throws IOException {
		List l = new List();
		l.Initialize();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(openInput(dir, file), StandardCharsets.UTF_8))) {
			for (String s; (s = r.readLine()) != null; ) l.Add(s);
		}
		return l;
	}

	public static void WriteList(String dir, String file, List list) throws IOException {
		try (Writer w = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, file)), StandardCharsets.UTF_8)) {
			for (int i = 0; i < list.getSize(); i++) w.write(list.Get(i) + "\n");
		}
	}

	public static String ReadString(String dir, String file) throws IOException {
		try (InputStream i = openInput(dir, file)) { return new String(i.readAllBytes(), StandardCharsets.UTF_8); }
	}

	public static void WriteString(String dir, String file, String text) throws IOException {
		try (OutputStream o = new FileOutputStream(new java.io.File(dir, file))) { o.write(text.getBytes(StandardCharsets.UTF_8)); }
	}

	// Copies on a background thread, then raises "complete"(Boolean success) with the returned object as sender.
	public static Object CopyAsync(BA ba, String srcDir, String srcFile, String dstDir, String dstFile) {
		Object sender = new Object();
		new Thread(() -> {
			boolean ok;
			try (InputStream i = openInput(srcDir, srcFile); OutputStream o = new FileOutputStream(new java.io.File(dstDir, dstFile))) {
				Copy2(i, o);
				ok = true;
			} catch (Exception e) { ok = false; }
			ba.raiseEventFromUI(sender, "complete", ok);
		}).start();
		return sender;
	}

	public static OutputStreamWrapper OpenOutput(String dir, String file, boolean append) throws IOException {
		OutputStreamWrapper w = new OutputStreamWrapper();
		w.setObject(new FileOutputStream(new java.io.File(dir, file), append));
		return w;
	}

	// Copies everything, closes the input and flushes the output (the caller closes it).
	public static void Copy2(InputStream in, OutputStream out) throws IOException {
		try (InputStream i = in) {
			byte[] b = new byte[8192];
			for (int n; (n = i.read(b)) > 0; ) out.write(b, 0, n);
		}
		out.flush();
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void Close() throws IOException { getObject().close(); }
	}
}
