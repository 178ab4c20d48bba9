// Stand-in for the B4A runtime's BA (a module's context: sub table, events, waits): written from its callers in this app.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final java.util.Locale cul = java.util.Locale.US;
	public static Context applicationContext;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
	/** Parked resumable subs: {event, ba, rsub, sender}. */
	private static final ArrayList<Object[]> waits = new ArrayList<>();

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final BA processBA;
	public final Object eventsTarget;
	public final String className, packageName;
	public HashMap<String, Method> htSubs;
	public final SharedProcessBA sharedProcessBA;
	private Exception lastException;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		applicationContext = context.getApplicationContext();
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA == null ? this : processBA;
		this.eventsTarget = null;
		this.packageName = packageName;
		this.className = className;
		this.htSubs = processBA == null ? null : processBA.htSubs;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
	}

	public BA(BA parent, Object owner, HashMap<String, Method> htSubs, String className) {
		this.context = parent.context;
		this.activity = parent.activity;
		this.vg = parent.vg;
		this.processBA = parent.processBA;
		this.eventsTarget = owner;
		this.packageName = parent.packageName;
		this.className = className;
		this.htSubs = htSubs;
		this.sharedProcessBA = parent.sharedProcessBA;
	}

	/** Maps each _name method to "name" (lower case). */
	public void loadHtSubs(Class<?> c) {
		htSubs = new HashMap<>();
		for (Method m : c.getDeclaredMethods())
			if (m.getName().startsWith("_")) {
				m.setAccessible(true);
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
	}

	/** The object whose _fields a layout binds: the activity, or the class instance. */
	public Object getModuleTarget() {
		return eventsTarget != null ? eventsTarget : activity;
	}

	/** The activity in front for this module's process, or null. */
	public Activity getActivity() {
		if (activity != null)
			return activity;
		BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		return a == null ? null : a.activity;
	}

	/** The BA of a module: an activity or service class (its static processBA), a module instance, or a class instance. */
	public static BA getModuleBA(Object component) {
		if (component == null || component instanceof BA)
			return (BA) component;
		if (component instanceof B4AClass.ImplB4AClass)
			return ((B4AClass.ImplB4AClass) component).ba;
		Class<?> c = component instanceof Class ? (Class<?>) component : component.getClass();
		try {
			return (BA) c.getField("processBA").get(null);
		} catch (Exception e) {
			return null;
		}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * allowDuringPause is ignored here, and setActivityPaused records nothing, so events still
	 * reach a paused activity. The B4A runtime instead skips events raised while its activity is
	 * paused unless allowDuringPause is true.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwIfMissing, Object... params) {
		event = event.toLowerCase(cul);
		if (params == null)
			params = new Object[0];
		if (resumeWait(this, sender, event, params))
			return null;
		Method m = htSubs == null ? null : htSubs.get(event);
		if (m == null || m.getParameterCount() != params.length) {
			if (throwIfMissing)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		Object prev = senderHolder.get();
		senderHolder.set(sender);
		try {
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params);
		} catch (InvocationTargetException e) {
			throw asRuntime(e.getCause());
		} catch (IllegalArgumentException | IllegalAccessException e) {
			LogInfo("Sub " + event + " not called: " + e);
			return null;
		} finally {
			senderHolder.set(prev);
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(() -> raiseEvent2(sender, true, event, false, params));
	}

	public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwIfMissing, Object[] params) {
		handler.post(() -> raiseEvent2(sender, true, event, throwIfMissing, params));
	}

	static RuntimeException asRuntime(Throwable t) {
		return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
	}

	private static Object unwrap(Object o) {
		return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObject() : o;
	}

	/** Parks rsub until sender (any sender of this module when null) raises event. */
	public static void addWait(String event, BA ba, ResumableSub rsub, Object sender) {
		waits.removeIf(w -> w[2] == rsub);
		waits.add(new Object[] { event.toLowerCase(cul), ba, rsub, unwrap(sender) });
	}

	/** Resumes the sub that waits for this event from this sender; raiser may be null when a sender is given. */
	public static boolean resumeWait(BA raiser, Object sender, String event, Object[] params) {
		sender = unwrap(sender);
		for (Object[] w : waits) {
			boolean match = w[3] == null ? raiser != null && ((BA) w[1]).className.equals(raiser.className) : w[3] == sender;
			if (match && w[0].equals(event)) {
				waits.remove(w);
				Object prev = senderHolder.get();
				senderHolder.set(sender);
				try {
					((ResumableSub) w[2]).resume((BA) w[1], params);
				} catch (Exception e) {
					throw asRuntime(e);
				} finally {
					senderHolder.set(prev);
				}
				return true;
			}
		}
		return false;
	}

	public void setActivityPaused(boolean paused) {
	}

	public boolean runHook(String hookName, Object target, Object[] args) {
		return false;
	}

	public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
	}

	public void setLastException(Exception e) {
		lastException = e;
		if (e != null)
			LogInfo("Error: " + e);
	}

	public Exception getLastException() {
		return lastException;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String msg) {
		android.util.Log.i("B4A", msg);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String NumberToString(int i) {
		return String.valueOf(i);
	}

	public static boolean ObjectToBoolean(Object o) {
		return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	public static String TypeToString(Object o, boolean clazz) {
		return "[" + o.getClass().getSimpleName() + "]";
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> c, String name) {
		return Enum.valueOf(c, name);
	}

	public abstract static class ResumableSub {
		public int state, catchState;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IterableList {
		int getSize();

		Object Get(int index);
	}
}
