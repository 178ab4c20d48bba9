// Stand-in for the B4A runtime's Common keywords (all static): written from their callers in this app.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.os.MessageQueue;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = 1f;
	public static final File File = null;
	public static final Colors Colors = null;
	public static final DialogResponse DialogResponse = null;
	public static final android.view.Gravity Gravity = null;
	public static final KeyCodes KeyCodes = null;
	public static final TypefaceWrapper Typeface = null;
	public static final Regex Regex = null;
	public static final B4AApplication Application = null;
	private static final java.util.Random rnd = new java.util.Random();
	private static ProgressDialog progress;

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static int PerXToCurrent(float per, BA ba) {
		return (int) (per / 100 * (ba.vg != null && ba.vg.getWidth() > 0 ? ba.vg.getWidth() : ba.context.getResources().getDisplayMetrics().widthPixels));
	}

	public static int PerYToCurrent(float per, BA ba) {
		return (int) (per / 100 * (ba.vg != null && ba.vg.getHeight() > 0 ? ba.vg.getHeight() : ba.context.getResources().getDisplayMetrics().heightPixels));
	}

	public static void LogImpl(String id, String msg, int color) {
		BA.LogInfo(msg);
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object sender) {
		BA.addWait(event, ba, rsub, sender);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rsub, int ms) {
		BA.handler.postDelayed(() -> {
			try {
				rsub.resume(ba, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}, ms);
	}

	/** Raises "complete" with value from the sub's wrapper on the next message. */
	public static void ReturnFromResumableSub(final BA.ResumableSub rsub, final Object value) {
		BA.handler.post(() -> BA.resumeWait(null, rsub, "complete", new Object[] { value }));
	}

	/** Calls sub in module on the next message; a service that does not run yet is started first. */
	public static void CallSubDelayed2(BA ba, final Object module, final String sub, final Object arg) {
		BA.handler.post(new Runnable() {
			boolean started;

			public void run() {
				BA target = BA.getModuleBA(module);
				if (target == null) {
					if (!started && module instanceof Class && android.app.Service.class.isAssignableFrom((Class<?>) module))
						BA.applicationContext.startService(new Intent(BA.applicationContext, (Class<?>) module));
					started = true;
					BA.handler.postDelayed(this, 5);
					return;
				}
				target.raiseEvent(null, sub, arg);
			}
		});
	}

	public static void StartActivity(BA ba, Object o) throws ClassNotFoundException {
		android.content.Context ctx = ba.getActivity() != null ? ba.getActivity() : BA.applicationContext;
		if (o instanceof AbsObjectWrapper)
			o = ((AbsObjectWrapper<?>) o).getObject();
		if (o instanceof String)
			o = Class.forName(ba.packageName + "." + ((String) o).toLowerCase(BA.cul));
		Intent i = o instanceof Intent ? (Intent) o : new Intent(ctx, (Class<?>) o);
		if (!(ctx instanceof android.app.Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(i);
	}

	private static AlertDialog.Builder builder(CharSequence msg, CharSequence title, BA ba) {
		return new AlertDialog.Builder(ba.getActivity() != null ? ba.getActivity() : ba.context).setMessage(msg).setTitle(title).setCancelable(false);
	}

	private static void buttons(AlertDialog.Builder b, String positive, String cancel, String negative, DialogInterface.OnClickListener l) {
		if (positive.length() > 0)
			b.setPositiveButton(positive, l);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, l);
		if (negative.length() > 0)
			b.setNegativeButton(negative, l);
	}

	/** Shows the dialog and runs the looper's messages until a button is pressed. */
	private static int modal(AlertDialog.Builder b, String positive, String cancel, String negative) {
		final int[] result = { Integer.MIN_VALUE };
		buttons(b, positive, cancel, negative, (d, which) -> result[0] = which);
		b.setOnDismissListener(d -> {
			if (result[0] == Integer.MIN_VALUE)
				result[0] = DialogInterface.BUTTON_NEUTRAL;
		});
		b.show();
		try {
			MessageQueue q = android.os.Looper.myQueue();
			java.lang.reflect.Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			android.os.Handler h = new android.os.Handler(android.os.Looper.myLooper());
			Message tick = null;
			while (result[0] == Integer.MIN_VALUE) {
				if (tick == null) { // an async mark due now: next() returns even past a sync barrier
					tick = Message.obtain(h);
					tick.setAsynchronous(true);
					h.sendMessage(tick);
				}
				Message m = (Message) next.invoke(q);
				if (m == null)
					break;
				if (m == tick) { // nothing else due: let time pass
					tick = null;
					android.os.SystemClock.sleep(10);
				} else
					m.getTarget().dispatchMessage(m);
			}
			if (tick != null)
				h.removeCallbacksAndMessages(null);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		return result[0];
	}

	public static void Msgbox(CharSequence msg, CharSequence title, BA ba) {
		modal(builder(msg, title, ba), "OK", "", "");
	}

	public static int Msgbox2(CharSequence msg, CharSequence title, String positive, String cancel, String negative, android.graphics.Bitmap icon, BA ba) {
		AlertDialog.Builder b = builder(msg, title, ba);
		if (icon != null)
			b.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), icon));
		return modal(b, positive, cancel, negative);
	}

	/**
	 * This stub returns null and raises msgbox_result with a null sender. B4A instead returns the
	 * dialog object, which Wait For can use as the event's sender.
	 */
	public static Object Msgbox2Async(CharSequence msg, CharSequence title, String positive, String cancel, String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		AlertDialog.Builder b = builder(msg, title, ba).setCancelable(cancelable);
		buttons(b, positive, cancel, negative, (d, which) -> ba.raiseEventFromUI(null, "msgbox_result", which));
		if (icon != null && icon.IsInitialized())
			b.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), icon.getObject()));
		b.show();
		return null;
	}

	public static void ToastMessageShow(CharSequence text, boolean longDuration) {
		android.widget.Toast.makeText(BA.applicationContext, text, longDuration ? 1 : 0).show();
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		if (progress != null && progress.isShowing() && progress.getContext() == ba.getActivity()) {
			progress.setMessage(text);
			return;
		}
		ProgressDialogHide();
		progress = ProgressDialog.show(ba.getActivity(), "", text, true);
	}

	public static void ProgressDialogHide() {
		if (progress != null)
			progress.dismiss();
		progress = null;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static int Asc(char c) {
		return c;
	}

	public static int Rnd(int min, int max) {
		return min + rnd.nextInt(max - min);
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, file);
		return b;
	}

	/**
	 * The body is empty, so no messages are run. B4A's DoEvents processes the messages waiting in
	 * the queue.
	 */
	public static void DoEvents() {
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static String NumberFormat(double d, int minInt, int maxFrac) {
		java.text.NumberFormat f = java.text.NumberFormat.getInstance(BA.cul);
		f.setMinimumIntegerDigits(minInt);
		f.setMaximumFractionDigits(maxFrac);
		return f.format(d);
	}

	/**
	 * The format is ignored and only String.valueOf of the value comes back. B4A's smart string
	 * formatter applies the format, for example number formatting.
	 */
	public static String SmartStringFormatter(String format, Object value) {
		return BA.ObjectToString(value);
	}

	public static anywheresoftware.b4a.objects.collections.Map createMap(Object[] keyValues) {
		anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
		m.Initialize();
		for (int i = 0; i < keyValues.length; i += 2)
			m.getObject().put(keyValues[i], keyValues[i + 1]);
		return m;
	}
}
