package smartapp38.free.lightroompresets;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Does the device's part for the app under Robolectric: the local server, the looper, started services and activities. */
public class Host {
	private static String defaultUrl;
	public static final List<Intent> external = new ArrayList<>();
	public static final List<ActivityController<? extends Activity>> activities = new ArrayList<>();

	/** Starts stubs/server over dataDir on a free local port and returns its base URL. */
	public static String server(String dataDir) throws Exception {
		int port;
		try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
			port = s.getLocalPort();
		}
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/Server.java", "" + port, dataDir).redirectErrorStream(true).start();
		Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
		BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()));
		for (String l = r.readLine(); l != null && !l.startsWith("listening"); l = r.readLine())
			;
		return "http://127.0.0.1:" + port + "/";
	}

	/** A copy of the server's data folder whose config.json has each text edits[i] replaced by edits[i + 1]. */
	public static String data(String... edits) throws Exception {
		Path src = Path.of("stubs/server/data"), dir = Files.createTempDirectory("data");
		try (var all = Files.walk(src)) {
			for (Path p : (Iterable<Path>) all::iterator)
				if (!Files.isDirectory(p))
					Files.copy(p, Files.createDirectories(dir.resolve(src.relativize(p)).getParent()).resolve(p.getFileName()));
		}
		Path cfg = dir.resolve("config.json");
		String c = Files.readString(cfg);
		for (int i = 0; i < edits.length; i += 2)
			c = c.replace(edits[i], edits[i + 1]);
		Files.writeString(cfg, c);
		return dir.toString();
	}

	/** Clears the process statics a new process would not have, and points the app at the local server. */
	public static void reset(String baseUrl) throws Exception {
		for (ActivityController<? extends Activity> a : activities)
			try {
				a.pause().stop().destroy();
			} catch (RuntimeException e) {
			}
		for (Class<?> c : new Class<?>[] { main.class, act_viewpreset.class, act_viewtags.class, starter.class, downloadservice.class, httputils2service.class, httputils2service_download.class, mycodeusing.class })
			for (Field f : c.getDeclaredFields())
				if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
					f.setAccessible(true);
					Class<?> t = f.getType();
					f.set(null, t == boolean.class ? (Object) f.getName().equals("isFirst") : t == int.class ? (Object) 0 : t == long.class ? (Object) 0L : t == float.class ? (Object) 0f : t == double.class ? (Object) 0d : null);
				}
		Field waits = BA.class.getDeclaredField("waits");
		waits.setAccessible(true);
		((List<?>) waits.get(null)).clear();
		// the file provider caches its roots, which lie in each test's own data folder
		Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
		cache.setAccessible(true);
		((java.util.Map<?, ?>) cache.get(null)).clear();
		external.clear();
		// the old process's screens are gone: late image loads of an earlier test must not lay them out
		for (ActivityController<? extends Activity> c : activities)
			((ViewGroup) c.get().getWindow().getDecorView()).removeAllViews();
		activities.clear();
		System.setProperty("base_url", baseUrl);
	}

	public static void reset() throws Exception {
		if (defaultUrl == null)
			defaultUrl = server("stubs/server/data");
		reset(defaultUrl);
	}

	/** Launches main as the launcher does and runs the device until its Hot list shows. */
	public static main launchMain() throws Exception {
		reset();
		return launch();
	}

	/** The same against the server at baseUrl. */
	public static main launchMain(String baseUrl) throws Exception {
		reset(baseUrl);
		return launch();
	}

	private static main launch() throws Exception {
		activities.add(Robolectric.buildActivity(main.class).setup());
		until(() -> main.mostCurrent != null && main.mostCurrent._recycler_hotnhat != null && main.mostCurrent._recycler_hotnhat.getObject() != null
				&& texts(main.mostCurrent._recycler_hotnhat.getObject()).size() > 0, 20000);
		return main.mostCurrent;
	}

	/** Runs the main looper, creates started services and activities, until cond holds or ms pass. */
	public static boolean until(BooleanSupplier cond, long ms) throws Exception {
		long end = System.currentTimeMillis() + ms;
		while (true) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Intent i;
			while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
				Class<?> c = Class.forName(i.getComponent().getClassName());
				if (BA.getModuleBA(c) == null)
					Robolectric.buildService(c.asSubclass(Service.class), i).create().startCommand(0, 1);
			}
			while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
				if (i.getComponent() != null && i.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
					if (!activities.isEmpty())
						activities.get(activities.size() - 1).pause().stop();
					activities.add(Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup());
				} else
					external.add(i);
			}
			if (cond.getAsBoolean())
				return true;
			if (System.currentTimeMillis() > end)
				return false;
			Thread.sleep(5);
		}
	}

	/** Runs the device for ms of looper time. */
	public static void run(long ms) throws Exception {
		long end = System.currentTimeMillis() + ms;
		until(() -> System.currentTimeMillis() > end, ms + 1000);
	}

	/** Once an AlertDialog titled title shows (also inside a modal Msgbox), presses its button with that text, as a user would. */
	public static void press(String title, String button) {
		new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				for (android.app.Dialog x : org.robolectric.shadows.ShadowDialog.getShownDialogs())
					if (x instanceof android.app.AlertDialog && x.isShowing() && title.equals("" + shadowOf(x).getTitle()))
						for (int b = -3; b < 0; b++) {
							View v = ((android.app.AlertDialog) x).getButton(b);
							if (v != null && ((TextView) v).getText().toString().equals(button)) {
								v.performClick();
								return;
							}
						}
				new android.os.Handler(Looper.getMainLooper()).postDelayed(this, 10);
			}
		});
	}

	/** The texts of the shown TextViews under v, in drawing order. */
	public static List<String> texts(View v) {
		List<String> out = new ArrayList<>();
		if (v.getVisibility() != View.VISIBLE)
			return out;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				out.addAll(texts(((ViewGroup) v).getChildAt(i)));
		return out;
	}
}
