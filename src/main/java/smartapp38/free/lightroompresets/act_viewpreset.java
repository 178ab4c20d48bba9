/*
 * Shows one preset post and lets the user send its preset files to another app, whose package is
 * com.adobe.lrmobile. The caller must set the process statics _id_current_post, _titlepreset,
 * _isfav and _currentjsonstring before starting the activity, because Activity_Create reads them.
 * At create, Read_FullHere downloads the file list, fills the list with placeholder panels, then
 * downloads the post's JSON details into _current_post, and _hienthi_bbcode renders them in
 * webview1. Tapping an item's apply button goes either through a rewarded ad or straight to
 * _motinhnangtaivaaddlr. That sends the .dng to downloadservice, whose completion event writes the
 * file and calls AddtoLR to hand it to the other app. The lifecycle overrides forward every
 * Android callback to subs found by name through processBA.
 */
package smartapp38.free.lightroompresets;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example3.customlistview;

import com.salvadorjhai.widgets.JSArcConfiguration;
import com.salvadorjhai.widgets.JSSimpleArcDialog;
import com.salvadorjhai.widgets.JSTouchImageView;

import de.donmanfred.AlertDialogBuilder;
import de.donmanfred.SweetAlertDialogWrapper;
import de.donmanfred.UniversalImageLoader;
import de.donmanfred.uilOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import smm.smmpromptdialogwrapper.promptdialogwrapper;

import tastytoastwrapper.tastytoastWrapper;

import uk.co.martinpearman.b4a.webkit.WebViewExtras;

/**
 * The static subs below run with no instance of their own and reach views only through
 * mostCurrent. Any sub that runs while no instance is current sees null views.
 */
public class act_viewpreset extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it names the visible instance, or
	 * null between pause and the next resume.
	 */
	public static act_viewpreset mostCurrent;
	/**
	 * Reset to false by each onCreate and set true by WaitForLayout once the layout has a width,
	 * so afterFirstLayout runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first instance created in the process. It is passed to activity_create as
	 * FirstTime and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created by the first onCreate and then reused by every later
	 * instance and every static sub.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object tied to this layout. It stays null until afterFirstLayout builds
	 * it, and onResume uses that null to skip raising resume too early.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read by onCreateOptionsMenu; null means no menu items were
     * registered.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so that only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Tri-state cache. It is null until the first key event, then holds whether an
     * activity_keypress sub exists, so the lookup is done only once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	/**
	 * The order matters. mostCurrent is set first so that WaitForLayout can find this instance,
	 * and the process runtime is created only once. Events are marked paused until the layout is
	 * measured, because view sizes are unknown before then.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			// The runtime is built on the application context, so it outlives this activity.
			// loadHtSubs indexes this class's subs for the later lookups by event name.
			processBA = new BA(this.getApplicationContext(), null, null, "smartapp38.free.lightroompresets", "smartapp38.free.lightroompresets.act_viewpreset");
			processBA.loadHtSubs(this.getClass());
	        // Density is read once per process; BALayout scales dip values with it, for example
	        // 3.0 turns 50dip into 150 px.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_viewpreset).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout, so events raised in between are not treated as
        // coming from a live activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old instance's runtime reference until afterFirstLayout stores a weak
        // reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper. Only when the helper returns true is the first
        // layout poll posted here, 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout reports a nonzero width. The afterFirstLayout guard stops
	 * a second posted copy from running the setup twice.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size, so layouts loaded later use fixed pixel
			// dimensions instead of wrap or match values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds this instance's runtime and activity wrapper, then runs process globals, then globals
	 * (new view wrappers), then activity_create, then activity_resume. The second mostCurrent
	 * check matters because a newer instance can take over while activity_create runs, and then
	 * resume must not be raised here.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "smartapp38.free.lightroompresets", "smartapp38.free.lightroompresets.act_viewpreset");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter, so views created for this instance get ids from zero
        // again.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "smartapp38.free.lightroompresets.act_viewpreset", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Calls main's initializeProcessGlobals by reflection before globals and activity_create,
        // so values read through _main, such as the base URL and ad codes, are set first.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (act_viewpreset) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so a recreated activity passes FirstTime = false.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_viewpreset) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt by reflection, so items added during
        // activity_create appear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Creates the list on first use; items are turned into real menu entries only in
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * The home button is enabled only when an activity_actionbarhomeclick sub exists, and a hook
	 * returning true replaces the default menu. With no items registered it returns false, so no
	 * menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime culture because subs are looked up in
			// lowercase; an item named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home icon does not pass through the item listeners, so it is recognised here by its
        // id.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }
    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <event>_click on the UI thread with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object that httpjob and downloadservice use as their event target, so
     * their events reach the static subs here.
     */
    public static Class<?> getObject() {
		return act_viewpreset.class;
	}
	/**
	 * A hook can consume the key first. With an activity_keypress sub present, Back on API 18 and
	 * later is deferred through a post and always reported as handled. Other keys run the sub at
	 * once and fall through to the default only when the sub returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				// back key events are raised later so that the default handling can be replaced
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * A sub result of null or true consumes the key. A false result for Back finishes the activity
     * here, because the deferred path has already told the system the key was handled.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }

    }
    /**
     * Same rule as key down: an activity_keyup result of null or true consumes the key, and false
     * leaves it to the default handling.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * setIntent makes later getIntent calls return the newest intent instead of the one that
	 * created the activity.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early when the layout never finished (_activity is null) or when this is a stale
     * instance. Otherwise it raises activity_pause with UserClosed = isFinishing, clears
     * mostCurrent, and remembers a non-finishing instance in previousOne.
     */
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open modal message box before the pause event, so no dialog outlives the
		// window.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (act_viewpreset) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Once destroyed there is nothing for the next onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * mostCurrent is restored at once. The resume event is posted only when activityBA exists,
     * because on the first start afterFirstLayout raises activity_resume itself.
     */
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and checks that it is still current both before and after
     * unpausing. A resume that has been overtaken by another pause or instance raises nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            act_viewpreset mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_viewpreset) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Forwards the result to the runtime's onActivityResult; the hook afterwards receives only
		// the request and result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which reaches _globals and gives this instance new view wrappers before
	 * activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per requested permission, carrying the name and
     * whether it equals PERMISSION_GRANTED. It indexes grantResults with the same i as
     * permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }

    }
    /**
     * A missing main class or method is rethrown as RuntimeException, so creation stops instead of
     * continuing with unset globals.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Holds the current post. Read_FullHere copies the JSON fields of the same names into it, and
 * _hienthi_bbcode and the URL builders read it.
 */
public static class _details_post{
public boolean IsInitialized;
public String id;
public String imageMain;
public String desHTML;
public int viewNum;
public String dateAdd;
public String title;
public String imageFirst;
/**
 * Initialize only creates the wrapper. Read_FullHere later either initializes it empty or attaches
 * the JSON tag list, which must happen before _hienthi_bbcode calls getSize on it.
 */
public anywheresoftware.b4a.objects.collections.List tags;
public void Initialize() {
IsInitialized = true;
id = "";
imageMain = "";
desHTML = "";
viewNum = 0;
dateAdd = "";
title = "";
imageFirst = "";
tags = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static void  _complete(String _ok) throws Exception{
}
/**
 * Name of the PNG in the internal cache that the save and share handlers copy from.
 */
public static String _pngoutput = "";
public static String _daxemthanhcong = "";
/**
 * Post id put into every download URL and the offline file name; it must be set before the
 * activity starts.
 */
public static String _id_current_post = "";
public static String _titlepreset = "";
/**
 * Drives the favorite button's look; _cmd_fav_click flips it and keeps the stored favorites in
 * line with it.
 */
public static boolean _isfav = false;
/**
 * Key passed to the favorites class for its check, add and remove calls.
 */
public static String _currentjsonstring = "";
/**
 * List index of the item whose apply button was tapped. It is stored before the ad prompt so that
 * the reward callback can still find the item later.
 */
public static int _current_indexlr = 0;
/**
 * Set when a preset download starts and cleared by _ratemyappgood, so the rating dialog shows
 * once, on the next activity_resume.
 */
public static boolean _recent_addtolr = false;
public static String _infohtml = "";
public Common __c = null;
/**
 * These instance fields are replaced with new wrappers by _globals. The view wrappers get real
 * views only when a layout that contains them is loaded.
 */
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper _ad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interfullads = null;
public de.donmanfred.SweetAlertDialogWrapper _dialogloadi = null;
public com.salvadorjhai.widgets.JSTouchImageView _jstouchimageview1 = null;
public smartapp38.free.lightroompresets.clsfloatingwindow _cuaso = null;
public uk.co.martinpearman.b4a.webkit.WebViewExtras _wveinfo = null;
public B4XViewWrapper.XUI _xui = null;
public JSSimpleArcDialog _dlgloading = null;
public AdViewWrapper _bannerviewads = null;
public tastytoastWrapper _beautytoast = null;
public ButtonWrapper _cmdbackapp = null;
public ScrollViewWrapper _scrollcontent = null;
/**
 * One item per preset file name. Each item's value is the file name string, which the click
 * handlers read back with _getvalue.
 */
public b4a.example3.customlistview _clv_listpresets = null;
public anywheresoftware.b4a.objects.collections.Map _current_details_map = null;
public _details_post _current_post = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_thumb_preset = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmd_apply_lr = null;
public de.donmanfred.UniversalImageLoader _il = null;
public de.donmanfred.uilOptions _iloptions = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_count_presets = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhowtouse = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmd_fav = null;
public smartapp38.free.lightroompresets.class_favorite _current_fav = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wv_help = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmd_helpuse = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_name_preset = null;
public smartapp38.free.lightroompresets.scrollinglabel _lbl_title_preset = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_runlr = null;
public main _main = null;
public mycodeusing _mycodeusing = null;
public starter _starter = null;
public act_viewtags _act_viewtags = null;
public downloadservice _downloadservice = null;
public httputils2service_download _httputils2service_download = null;
public httputils2service _httputils2service = null;
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * parent is always passed as null, so views are reached through the static mostCurrent. State 0
 * runs the setup, starts Read_FullHere and returns; state 1 is entered when that sub completes and
 * renders the details.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(smartapp38.free.lightroompresets.act_viewpreset parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
smartapp38.free.lightroompresets.act_viewpreset parent;
boolean _firsttime;
String _ok = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("15505025","Nho check xem da cai LR chua da nhe",0);
// Must run before Read_FullHere, which writes the downloaded fields into this record.
mostCurrent._current_post.Initialize();
mostCurrent._current_fav._initialize(processBA);
// Loader options: RGB565 bitmaps, memory and disk caching, and no delay. The loader is created
// with event prefix "uil".
mostCurrent._iloptions.Initialize(processBA);
mostCurrent._iloptions.bitmapConfig565().cacheInMemory(anywheresoftware.b4a.keywords.Common.True).cacheOnDisc(anywheresoftware.b4a.keywords.Common.True).delayBeforeLoading(0);
mostCurrent._il.Initialize(processBA,"uil",mostCurrent._iloptions.build());
// The main layout goes first because the scroll view it creates is the one whose inner panel
// receives itemdetailsfull next.
mostCurrent._activity.LoadLayout("xml_viewoneimage",mostCurrent.activityBA);
mostCurrent._ad.Initialize(mostCurrent.activityBA,"ad");
mostCurrent._scrollcontent.getPanel().LoadLayout("itemdetailsfull",mostCurrent.activityBA);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Placeholder height of 2000dip, for example 6000 px at density 3, until _webview1_pagefinished
// sizes the panel to its content.
mostCurrent._scrollcontent.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(2000));
mostCurrent._scrollcontent.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Draws the favorite button from _isfav as the caller set it.
_capnhatnutfav();
mostCurrent._webview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The extras wrapper is attached to webview1 here so that pagefinished can read content height and
// scale.
mostCurrent._wveinfo.Initialize(mostCurrent._webview1.getObject());
mostCurrent._lblhowtouse.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbl_title_preset._settext(_titlepreset);
mostCurrent._beautytoast.Initialize(processBA);
_loadadsadmobbanner();
_loadadsadmobinter();
// Read_FullHere returns its wrapper at its first wait. This sub yields, and state 1 receives the
// "OK" that Read_FullHere returns at the end.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _read_fullhere());
this.state = 1;
return;
case 1:
this.state = -1;
_ok = (String) result[0];
// Runs only after Read_FullHere has filled _current_post, so the HTML holds the downloaded fields.
_hienthi_bbcode();
// Closes the arc dialog that Read_FullHere opened through _showdialogloading.
mostCurrent._dlgloading.Dismiss();
break;
            }
        }
    }
}
/**
 * Raised for webview1 with prefix WebView1. The sizing runs 100 ms after load.
 */
public static void  _webview1_pagefinished(String _url) throws Exception{
ResumableSub_WebView1_pagefinished rsub = new ResumableSub_WebView1_pagefinished(null,_url);
rsub.resume(processBA, null);
}
public static class ResumableSub_WebView1_pagefinished extends BA.ResumableSub {
public ResumableSub_WebView1_pagefinished(smartapp38.free.lightroompresets.act_viewpreset parent,String _url) {
this.parent = parent;
this._url = _url;
}
smartapp38.free.lightroompresets.act_viewpreset parent;
String _url;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = -1;
// The 100 ms pause gives the page time to lay out before content height and scale are read.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,100);
this.state = 1;
return;
case 1:
this.state = -1;
// fit the web view to its content, then size the scroll panel below the help label
mostCurrent._webview1.setHeight((int) (parent.mostCurrent._wveinfo.GetContentHeight()*parent.mostCurrent._wveinfo.GetScale()));
// Example: content height 1500 at scale 2.0 gives a 3000 px web view. With the label at top 400
// and 40 high, and 2dip = 4 px at density 2, the panel becomes 400 + 40 + 4 + 3000 = 3444 px.
mostCurrent._scrollcontent.getPanel().setHeight(mostCurrent._lblhowtouse.getTop()+mostCurrent._lblhowtouse.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(2)+mostCurrent._webview1.getHeight());
mostCurrent._scrollcontent.setScrollPosition(0);
// Text starts with a glyph character, which _combinetextwithmaterialicons draws in the icon font
// at relative size 1.
mostCurrent._lblhowtouse.setText(BA.ObjectToCharSequence(_combinetextwithmaterialicons(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xe086))+" How to use this preset for LightRoom",1).getObject()));
break;

            }
        }
    }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Each activity_resume starts loading a rewarded ad. If a download was started earlier, the rating
 * dialog opens, for example when the user comes back from the app that received the preset. Errors
 * are only recorded as the last exception.
 */
public static String  _activity_resume() throws Exception{
try {
mostCurrent._ad.LoadAd(mostCurrent._main._ad_reward_code);
anywheresoftware.b4a.keywords.Common.LogImpl("16488068","Co nen hien quang cao khong? "+BA.ObjectToString(_recent_addtolr),0);
if (_recent_addtolr==anywheresoftware.b4a.keywords.Common.True) { 
_ratemyappgood();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
/**
 * The rewarded ad events under prefix "ad" only log; loading happens in activity_resume and
 * _promptrewardads_promptclick.
 */
public static String  _ad_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("129884417","Closed",0);
return "";
}
public static String  _ad_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("129949953","Opened",0);
return "";
}
public static String  _ad_failedtoreceivead(String _errormessage) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("129818881","Failed: "+_errormessage,0);
return "";
}
public static String  _ad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("129687809","Ad received. Now wait for the right moment to show the ad.",0);
return "";
}
/**
 * Raised once the user has earned the reward; it starts the download for the item stored in
 * _current_indexlr.
 */
public static String  _ad_rewarded(Object _label) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("129753347","Da xem quang cao xong, cho nguoi dung add vao lr thoi",0);
_motinhnangtaivaaddlr();
return "";
}
public static void  _addtolr(String _filename) throws Exception{
ResumableSub_AddtoLR rsub = new ResumableSub_AddtoLR(null,_filename);
rsub.resume(processBA, null);
}
/**
 * States 1 to 3 make sure the shared folder holds the file. States 4 to 11 with 19 and 20 loop
 * over the installed packages collecting matches. State 12 chooses between the install prompt (14)
 * and the send intent (16).
 */
public static class ResumableSub_AddtoLR extends BA.ResumableSub {
public ResumableSub_AddtoLR(smartapp38.free.lightroompresets.act_viewpreset parent,String _filename) {
this.parent = parent;
this._filename = _filename;
}
smartapp38.free.lightroompresets.act_viewpreset parent;
String _filename;
boolean _success = false;
anywheresoftware.b4a.objects.collections.List _listappdacai = null;
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.collections.List _apps = null;
int _i = 0;
String _apk = "";
anywheresoftware.b4a.objects.IntentWrapper _in = null;
int step11;
int limit11;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
break;

case 1:
this.state = 4;
// The copy is made only when the shared folder lacks the file; an existing copy there is reused as
// it stands.
if (anywheresoftware.b4a.objects.streams.File.Exists(parent.mostCurrent._starter._provider._sharedfolder,_filename)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// the provider folder needs its own copy of the preset before it can be shared
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA,File.getDirRootExternal()+"/"+parent.mostCurrent._main._folder_save_app_png,_filename,parent.mostCurrent._starter._provider._sharedfolder,_filename));
this.state = 18;
return;
case 18:
this.state = 4;
// A failed copy is only logged; the flow still goes on to the package check and the intent.
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("15636099","Success: "+BA.ObjectToString(_success),0);
break;

case 4:
this.state = 5;
_listappdacai = new anywheresoftware.b4a.objects.collections.List();
_listappdacai.Initialize();
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_apps = new anywheresoftware.b4a.objects.collections.List();
_apps.Initialize();
// Replaces the list initialized just above with the package names from the package manager.
_apps = _pm.GetInstalledPackages();
break;

case 5:
this.state = 12;
step11 = 1;
// With zero packages the limit is -1, so the loop body never runs and the empty result leads to
// the install prompt.
limit11 = _apps.getSize()-1;
_i = 0 ;
this.state = 19;
break;

case 7:
this.state = 8;
_apk = BA.ObjectToString(_apps.Get(_i));
break;

case 8:
this.state = 11;
// Package names are compared exactly after lowercasing; only this one package counts as installed.
if (_apk.toLowerCase().equals("com.adobe.lrmobile")) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
// Only the list size is read later; the map's keys are descriptive.
_listappdacai.Add(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"tenapp","Lightroom for Android","tengoi","com.adobe.lrmobile"}).getObject());
break;

case 11:
this.state = 20;
break;

case 12:
this.state = 17;
if (_listappdacai.getSize()==0) { 
this.state = 14;
}else {
this.state = 16;
}
break;

case 14:
this.state = 17;
_installlrmobileapp();
break;

case 16:
this.state = 17;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("*/*");
_in.SetComponent("com.adobe.lrmobile/com.adobe.lrmobile.lrimport.openewithlrimport.AddToLrActivity");
// The stream extra is a provider URI for the file in the shared folder, which is why the copy
// above must happen first.
_in.PutExtra("android.intent.extra.STREAM",parent.mostCurrent._starter._provider._getfileuri(_filename));
// Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app open the provider
// URI.
_in.setFlags(1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
break;

case 17:
this.state = -1;
break;

case 19:
this.state = 12;
if ((step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11)) this.state = 7;
break;

case 20:
this.state = 19;
_i = _i + step11 ;
break;
            }
        }
    }
}
/**
 * Registered as the close callback in _taocuaso, so the window's close button runs this; it closes
 * the window only if it was initialized.
 */
public static String  _before_close2(smartapp38.free.lightroompresets.clsfloatingwindow _me) throws Exception{
if (mostCurrent._cuaso.IsInitialized()) { 
mostCurrent._cuaso._close();
 };
return "";
}
public static String  _btn_runlr_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
try { _in = new anywheresoftware.b4a.objects.IntentWrapper();
_in = new anywheresoftware.b4a.phone.PackageManagerWrapper().GetApplicationIntent("com.adobe.lrmobile");
// Started once. Without the app the intent is empty: starting it throws and the catch below opens
// the store page.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("You need install official LightRoom Mobile app to use app"),anywheresoftware.b4a.keywords.Common.True);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"market://details?id=com.adobe.lrmobile");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
// Returns "True" only on the fallback path; the normal path returns an empty string.
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static void  _capnhatnutfav() throws Exception{
ResumableSub_capnhatnutfav rsub = new ResumableSub_capnhatnutfav(null);
rsub.resume(processBA, null);
}
/**
 * Picks color and glyph from _isfav: false gives red text with one glyph, true gives white with
 * another. DoEvents and a 10 ms sleep then let the button redraw.
 */
public static class ResumableSub_capnhatnutfav extends BA.ResumableSub {
public ResumableSub_capnhatnutfav(smartapp38.free.lightroompresets.act_viewpreset parent) {
this.parent = parent;
}
smartapp38.free.lightroompresets.act_viewpreset parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (_isfav==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
parent.mostCurrent._cmd_fav.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
parent.mostCurrent._cmd_fav.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xf004)));
break;

case 5:
this.state = 6;
parent.mostCurrent._cmd_fav.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._cmd_fav.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xf21e)));
break;

case 6:
this.state = -1;
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,10);
this.state = 7;
return;
case 7:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Checks every list item. Items within 20 of the visible range get their layout loaded if empty;
 * the others lose their views. Example: first 30 and last 35 keep layouts for items 11 to 54.
 */
public static String  _clv_listpresets_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
String _tenfile = "";
StringUtils _urlc = null;
{
final int step2 = 1;
final int limit2 = mostCurrent._clv_listpresets._getsize()-1;
for (_i = 0; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = (0 + _i + step2)) {
_p = mostCurrent._clv_listpresets._getpanel(_i);
// only items near the visible range keep their layout loaded
if (_i>_firstindex-20 && _i<_lastindex+20) { 
if (_p.getNumberOfViews()==0) { 
// Only an uppercase ".DNG" suffix is removed from the displayed name.
_tenfile = BA.ObjectToString(mostCurrent._clv_listpresets._getvalue(_i)).replace(".DNG","");
// LoadLayout rebinds _img_thumb_preset and _lbl_name_preset to the views it just created, so the
// next lines style this item's views.
_p.LoadLayout("item_on_clvpreset",mostCurrent.activityBA);
mostCurrent._img_thumb_preset.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Numbering starts at 1, so item 0 named Warm shows "1. Warm".
mostCurrent._lbl_name_preset.setText(BA.ObjectToCharSequence(BA.NumberToString(_i+1)+". "+_tenfile));
_urlc = new StringUtils();
// With _by_pass true the thumbnail is loaded from the server; otherwise every item shows the
// bundled demologo.png asset.
if (mostCurrent._main._by_pass==anywheresoftware.b4a.keywords.Common.True) { 
// EncodeUrl writes spaces as "+", which a path does not decode, so "+" becomes "%20": "Warm Tone"
// becomes "Warm%20Tone.jpg".
mostCurrent._il.loadimg(mostCurrent._main._base_url+"DATAFILE2/"+mostCurrent._current_post.id+"/JPEG/"+_urlc.EncodeUrl(_tenfile,"UTF8").replace("+","%20")+".jpg",mostCurrent._img_thumb_preset.getObject());
 }else {
mostCurrent._img_thumb_preset.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"demologo.png").getObject());
 };
 };
 }else {
if (_p.getNumberOfViews()>0) { 
_p.RemoveAllViews();};
 };
 }
};
return "";
}
public static String  _cmd_apply_lr_click() throws Exception{
// The Sender is the tapped button inside an item panel, and _getitemfromview maps it back to the
// item index.
_current_indexlr = mostCurrent._clv_listpresets._getitemfromview(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// With the reward flag on, the user first sees the ad prompt and the download runs from
// _ad_rewarded; otherwise it starts at once.
if (mostCurrent._main._quangcaoreward==anywheresoftware.b4a.keywords.Common.True) { 
_hopthoai_truockhishowrewardads();
 }else {
_motinhnangtaivaaddlr();
 };
return "";
}
public static String  _cmd_exit_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Flips _isfav, then adds only if the key is not yet stored and removes only if it is. An
 * already-consistent store is just logged. The button is redrawn either way.
 */
public static String  _cmd_fav_click() throws Exception{
if (_isfav==anywheresoftware.b4a.keywords.Common.False) { 
_isfav = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._current_fav._check_da_tontai(_currentjsonstring)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._current_fav._them_vao_fav(_currentjsonstring);
anywheresoftware.b4a.keywords.Common.LogImpl("17077895","Them thanh cong",0);
mostCurrent._beautytoast.showSuccessToast("Successfull to add favourite!");
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("17077898","Da ton tai",0);
 };
 }else {
_isfav = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._current_fav._check_da_tontai(_currentjsonstring)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._current_fav._xoakhoi_fav(_currentjsonstring);
mostCurrent._beautytoast.showWarningToast("Removed from favourite!");
anywheresoftware.b4a.keywords.Common.LogImpl("17077906","Xoa",0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("17077908","Da ton tai",0);
 };
 };
_capnhatnutfav();
return "";
}
/**
 * Opens a floating window at 5dip, 70dip, sized to the screen width minus 10dip and the height
 * minus 125dip. Example: 1080 px wide at density 3 gives 1050 px. Its xml_guide layout binds
 * wv_help, which then gets a static help page; its links go to _wv_help_overrideurl.
 */
public static String  _cmd_helpuse_click() throws Exception{
_taocuaso(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), mostCurrent._activity.getObject()),"How to use this preset?","xml_guide",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(70),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(125));
mostCurrent._wv_help.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._wv_help.LoadHtml("<html>\n"+
"<head>\n"+
"<link href=\"https://fonts.googleapis.com/css2?family=Roboto:wght@300&display=swap\" rel=\"stylesheet\">\n"+
"\n"+
"<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n"+
"<style>\n"+
"body {\n"+
"  background-color: black;\n"+
"}\n"+
"a{\n"+
"  font-family: 'Roboto', sans-serif;margin-bottom: 15px;margin-top: 15px;color: rgb(49,205,223)\n"+
"}\n"+
" p{\n"+
"  font-family: 'Roboto', sans-serif;margin-bottom: 15px;margin-top: 15px;color: rgb(49,205,223)\n"+
"  }\n"+
"  li{\n"+
"  font-family: 'Roboto', sans-serif;margin-bottom: 15px;margin-top: 15px;color: rgb(49,205,223)\n"+
"  }\n"+
".imgcenter {\n"+
"  display: block;\n"+
"  margin-left: auto;\n"+
"  margin-right: auto;\n"+
"}\n"+
"</style>\n"+
"</head>\n"+
"<body>\n"+
"<p><b>Video Guide:</b></p>\n"+
"<a href=\"https://www.youtube.com/watch?v=65QvyauI65M\">https://www.youtube.com/watch?v=65QvyauI65M</a>\n"+
"<p><b>Text Guide:</b></p>\n"+
"<ol>\n"+
"<li>Install Adobe Lightroom app from Google Play, you can click <a title=\"HERE \" href=\"intent://installapp\">HERE</a> to install it</li>\n"+
"<li>Explore in our app and find a suitable preset for you, tap the \"Add to LR\" button to add it to Adobe Lightroom.</li>\n"+
"<img class=\"imgcenter\" src=\"https://i.imgur.com/QLUEXS0.png\" style=\"width:60%;\">\n"+
"\n"+
"<li>Wait for downloading complete and you will see \"Adding photo to the All Photos album\". It means, your preset is already added to Lightroom!</li>\n"+
"<img src=\"https://i.imgur.com/X55DPvS.png\" style=\"width:45%;\">\n"+
"<img src=\"https://i.imgur.com/zHmfnum.png\" style=\"width:45%;\">\n"+
"\n"+
"</ol>\n"+
"<ol start=\"4\">\n"+
"<li>Run Lightroom and open the \"Recently Added\" folder. If it doesn't work please repeat step 2 again. Search and open your added preset.</li>\n"+
"<img class=\"imgcenter\" src=\"https://i.imgur.com/Lu2gVLR.png\" style=\"width:60%;\">\n"+
"\n"+
"<p>In the upper right corner tap <img src=\"https://i.imgur.com/KQITXHe.png\" width=\"50\" height=\"60\"> button and choose \"Copy Settings\" .</p>\n"+
"<img class=\"imgcenter\" src=\"https://i.imgur.com/VrYQw2l.png\" style=\"width:60%;\">\n"+
"<img class=\"imgcenter\" src=\"https://i.imgur.com/q0ND52s.png\" style=\"width:60%;\">\n"+
"\n"+
"<p>Click <img src=\"https://i.imgur.com/00G9MaW.png\" width=\"35\" height=\"30\"> to accept copy settings (now your preset settings were saved).</p>\n"+
"</ol>\n"+
"<ol start=\"5\">\n"+
"<li>In the upper left corner tap the \"Back\" button. <img src=\"https://i.imgur.com/6Z5Vz4o.png\" width=\"35\" height=\"35\"> Next, in the lower tight corner tap the button Click <img src=\"https://i.imgur.com/EV70ySP.png\" width=\"50\" height=\"35\"> and add a photo to which you want to apply preset settings.</li>\n"+
"</ol>\n"+
"<ol start=\"6\">\n"+
"<li>After adding a photo, tap the button <img src=\"https://i.imgur.com/KQITXHe.png\" width=\"50\" height=\"60\"> in the upper right corner and choose \"Paste Settings\".\n"+
"<img class=\"imgcenter\" src=\"https://i.imgur.com/TD0ae9y.png\" style=\"width:60%;\">\n"+
"\n"+
"<p>Congratulations, your preset has been applied!</p>\n"+
"<p>Not all preset settings can suit to defined photos. Chang preset settings to get photo you like the most.</p>\n"+
"</li>\n"+
"</ol>\n"+
"<ol start=\"7\">\n"+
"<li>In the upper right corner tap \"Share\" button <img src=\"https://i.imgur.com/9YCHP1a.png\" width=\"30\" height=\"30\"> and save photo with applied preset settings to \"Camera Roll\" or choose other avaiable options.</li>\n"+
"</ol>\n"+
"</body>\n"+
"</html>\n"+
"\n"+
"\n"+
"");
return "";
}
public static void  _cmd_savefileimage_click() throws Exception{
ResumableSub_cmd_savefileimage_Click rsub = new ResumableSub_cmd_savefileimage_Click(null);
rsub.resume(processBA, null);
}
/**
 * Copies _pngoutput from the internal cache to the external app folder, then asks Open, Cancel or
 * Share. Msgbox2Async takes positive, cancel and negative texts in that order, so Open is POSITIVE
 * and Share is NEGATIVE.
 */
public static class ResumableSub_cmd_savefileimage_Click extends BA.ResumableSub {
public ResumableSub_cmd_savefileimage_Click(smartapp38.free.lightroompresets.act_viewpreset parent) {
this.parent = parent;
}
smartapp38.free.lightroompresets.act_viewpreset parent;
boolean _success = false;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Please wait...."));
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA,File.getDirInternalCache(),_pngoutput,File.getDirRootExternal()+"/"+parent.mostCurrent._main._folder_save_app_png,_pngoutput));
this.state = 8;
return;
case 8:
this.state = 1;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("17012356","Success: "+BA.ObjectToString(_success),0);
// Sleep(0) yields once so the progress dialog can update before being hidden.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 9;
return;
case 9:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("PNG are saved on folder Phone/"+parent.mostCurrent._main._folder_save_app_png+"\nDo you want to open or share image?"),BA.ObjectToCharSequence("Open / Share image"),"Open","Cancel","Share",anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
// The dialog answer comes back through the msgbox_result event and lands in state 10.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// True asks _open_sharefileupdate for the VIEW intent; the NEGATIVE branch below passes false for
// sharing.
_open_sharefileupdate(_pngoutput,anywheresoftware.b4a.keywords.Common.True);
break;

case 4:
this.state = 7;
if (_result==DialogResponse.NEGATIVE) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_open_sharefileupdate(_pngoutput,anywheresoftware.b4a.keywords.Common.False);
break;

case 7:
this.state = -1;
break;

            }
        }
    }
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _cmd_shareimage_click() throws Exception{
// Shares from the internal cache. With false, _sharefileupdate takes the branch whose failure
// message speaks of sharing.
_sharefileupdate(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_pngoutput,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _cmd_sharepage_click() throws Exception{
_sharefileupdate(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_pngoutput,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _cmdbackapp_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds a rich string from the text. Characters after index 0 are underlined, and each char code
 * above 57344 gets the icon typeface, size _iconsize, subscript, and a -6dip baseline shift. With
 * the glyph at index 0, the glyph is styled and the words are underlined.
 */
public static anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString  _combinetextwithmaterialicons(String _mytextonly,float _iconsize) throws Exception{
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _rs = null;
int _i = 0;
JavaObject _jo = null;
JavaObject _span = null;
_rs = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_rs.Initialize(BA.ObjectToCharSequence(_mytextonly));
_rs.Underscore(1,_mytextonly.length());
{
final int step5 = 1;
final int limit5 = _rs.getLength()-1;
for (_i = 0; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = (0 + _i + step5)) {
// characters in the private use area are material icon glyphs
if (anywheresoftware.b4a.keywords.Common.Asc(_mytextonly.charAt(_i))>57344) { 
_rs.TypefaceCustom(TypefaceWrapper.getMATERIALICONS(),_i,_i+1);
_rs.RelativeSize(_iconsize,_i,_i+1);
_rs.Subscript(_i,_i+1);
_jo = new JavaObject();
_jo.setObject(_rs.getObject());
_span = new JavaObject();
// The span class is created by name as <package>.act_viewpreset$VerticalAlignedSpan, so renaming
// the nested class breaks this line at run time.
_span.InitializeNewInstance(B4AApplication.getPackageName()+".act_viewpreset$VerticalAlignedSpan",new Object[]{-anywheresoftware.b4a.keywords.Common.DipToCurrent(6)});
// Uses setSpan through reflection on the underlying object with flags 0, covering only the glyph
// at index _i.
_jo.RunMethod("setSpan",new Object[]{_span.getObject(),_i,_i+1,0});
 };
 }
};
return _rs;
}
/**
 * Loads the ic_lightroom.png asset as a drawable; it is used as the install dialog's icon.
 */
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _createiconlr() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _returned = null;
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bw.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_lightroom.png");
_returned = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_returned.Initialize(_bw.getObject());
return _returned;
}
/**
 * Reached through the "ddownload" event name set in _send_to_download when downloadservice
 * finishes a job.
 */
public static void  _ddownload_complete(httpjob_download _job) throws Exception{
ResumableSub_ddownload_Complete rsub = new ResumableSub_ddownload_Complete(null,_job);
rsub.resume(processBA, null);
}
/**
 * State 0 writes the downloaded stream to the external folder under the name carried in the job
 * tag. States 3 to 5 try to dismiss the progress dialog and ignore any failure. State 7 hands the
 * file to AddtoLR after one yield.
 */
public static class ResumableSub_ddownload_Complete extends BA.ResumableSub {
public ResumableSub_ddownload_Complete(smartapp38.free.lightroompresets.act_viewpreset parent,httpjob_download _job) {
this.parent = parent;
this._job = _job;
}
smartapp38.free.lightroompresets.act_viewpreset parent;
httpjob_download _job;
downloadservice._jobtag _jt = null;
String _tfcu = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _o = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_jt = (downloadservice._jobtag)(_job._tag);
_tfcu = _jt.Data.filenametosave;
// Append is false, so an older file of the same name is overwritten.
_o = File.OpenOutput(File.getDirRootExternal()+"/"+parent.mostCurrent._main._folder_save_app_png,_tfcu,anywheresoftware.b4a.keywords.Common.False);
File.Copy2(_job._getinputstream().getObject(),_o.getObject());
_o.Close();
// The job is released once its stream has been copied.
_job._release();
break;

case 1:
this.state = 6;
// catchState 5 turns an exception in state 3 into a jump to state 5, which goes on as if the
// dismiss had worked.
this.catchState = 5;
this.state = 3;
break;

case 3:
this.state = 6;
this.catchState = 5;
parent.mostCurrent._dialogloadi.dismissWithAnimation();
break;

case 5:
this.state = 6;
this.catchState = 0;
break;

case 6:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 7;
return;
case 7:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("17405586","Tien hanh ap dung LR o day",0);
_addtolr(_tfcu);
break;

            }
        }
catch (Exception e) {
				// Outside a try region catchState is 0 and the exception is rethrown. Inside one,
				// the sub jumps to the catch state and records the exception.
				if (catchState == 0)
					throw e;
				else {
					state = catchState;
processBA.setLastException(e);}
            }
        }
    }
}
public static String  _ddownload_progress(long _downloaded,long _length) throws Exception{
String _n = "";
// Percentage with 0 to 2 decimals; 1,500,000 of 6,000,000 bytes gives 25.
_n = anywheresoftware.b4a.keywords.Common.NumberFormat(((double)(_downloaded)/(double)_length)*100,0,2);
// On each progress event the dialog is dismissed and built again with the new text, but only if
// _send_to_download has initialized it.
if (mostCurrent._dialogloadi.IsInitialized()) { 
try { mostCurrent._dialogloadi.dismissWithAnimation();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
 };
mostCurrent._dialogloadi.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogloadi.setAlertType(mostCurrent._dialogloadi.getTypeProgress());
mostCurrent._dialogloadi.showCancelButton(anywheresoftware.b4a.keywords.Common.False).showContentText(anywheresoftware.b4a.keywords.Common.True).withContentText("Downloading "+_n+"%...").withTitleText("Downloading...").show();
 };
return "";
}
public static void  _dialoginstallapp_onclick(int _button,int _index) throws Exception{
}
/**
 * The second parameter is compared with the dialog responses. POSITIVE ("5 Stars") opens rating,
 * NEGATIVE ("1-4 Stars") opens a feedback email, and CANCEL, which equals the neutral button's
 * value, shows an interstitial. The thank-you toast appears in every case.
 */
public static String  _dlg_ratingapp_onclick(int _button,int _index) throws Exception{
if (_index==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._mycodeusing._ratethisapp(mostCurrent.activityBA);
 };
if (_index==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
mostCurrent._mycodeusing._feedbackemail(mostCurrent.activityBA,"Send suggest for app "+B4AApplication.getLabelName(),"Need make this some improvement:");
 };
if (_index==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
anywheresoftware.b4a.keywords.Common.LogImpl("15111816","Show inter ads here",0);
_showfullscreenwall();
 };
mostCurrent._beautytoast.showSuccessToast("Thank you!");
return "";
}
/**
 * Runs through initializeGlobals before activity_create, giving each new instance new view and
 * helper wrappers. _infohtml, a process static, is cleared here too.
 */
public static String  _globals() throws Exception{
mostCurrent._ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper();
mostCurrent._interfullads = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._dialogloadi = new de.donmanfred.SweetAlertDialogWrapper();
mostCurrent._jstouchimageview1 = new com.salvadorjhai.widgets.JSTouchImageView();
mostCurrent._cuaso = new smartapp38.free.lightroompresets.clsfloatingwindow();
mostCurrent._wveinfo = new uk.co.martinpearman.b4a.webkit.WebViewExtras();
_infohtml = "";
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._dlgloading = new JSSimpleArcDialog();
mostCurrent._bannerviewads = new AdViewWrapper();
mostCurrent._beautytoast = new tastytoastWrapper();
mostCurrent._cmdbackapp = new ButtonWrapper();
mostCurrent._scrollcontent = new ScrollViewWrapper();
mostCurrent._clv_listpresets = new b4a.example3.customlistview();
mostCurrent._current_details_map = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._current_post = new _details_post();
mostCurrent._img_thumb_preset = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cmd_apply_lr = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._il = new de.donmanfred.UniversalImageLoader();
mostCurrent._iloptions = new de.donmanfred.uilOptions();
mostCurrent._lbl_count_presets = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._lblhowtouse = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cmd_fav = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._current_fav = new smartapp38.free.lightroompresets.class_favorite();
mostCurrent._wv_help = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._cmd_helpuse = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbl_name_preset = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_title_preset = new smartapp38.free.lightroompresets.scrollinglabel();
mostCurrent._btn_runlr = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Joins tags by prepending, so ["a","b","c"] becomes "c, b, a, ". Title and tags are HTML-escaped;
 * the description is inserted as HTML after removing one fixed sentence. The page loads only when
 * _by_pass is true.
 */
public static String  _hienthi_bbcode() throws Exception{
String _tags = "";
BA.IterableList group1 = mostCurrent._current_post.tags;
int groupLen1 = group1.getSize();
for (int index1 = 0; index1 < groupLen1; index1++) {
_tags = BA.ObjectToString(group1.Get(index1))+", "+_tags;
}
mostCurrent._webview1.setColor(Colors.Black);
_infohtml = "<html>\n"+
"<head>\n"+
"<link href=\"https://fonts.googleapis.com/css2?family=Roboto:wght@300&display=swap\" rel=\"stylesheet\">\n"+
"\n"+
"<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n"+
"<style>\n"+
"\n"+
"img {\n"+
"  display: block;\n"+
"  margin-left: auto;\n"+
"  margin-right: auto;\n"+
"}\n"+
"</style>\n"+
"</head>\n"+
"<body>\n"+
"<img src=\""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._main._base_url+"THUMBFIRST/"+mostCurrent._current_post.id+".jpg")+"\"  style=\"width:90%;\">\n"+
"<p style=\"font-family: 'Roboto', sans-serif;margin-bottom: 15px;margin-top: 15px;color: rgb(49,205,223)\"><b>Title: </b> "+android.text.TextUtils.htmlEncode(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._current_post.title))+"</p>\n"+
"\n"+
"<p style=\"font-family: 'Roboto', sans-serif;margin-bottom: 15px;margin-top: 15px;color: rgb(49,205,223)\"><b>Tags: </b> "+android.text.TextUtils.htmlEncode(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_tags))+"</p>\n"+
"\n"+
"<p style=\"font-family: 'Roboto', sans-serif;margin-bottom: 15px;margin-top: 15px;color: rgb(49,205,223)\"><b>Description: </b> "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._current_post.desHTML.replace("Please comment if you found the link was error",""))+"</p>\n"+
"\n"+
"<img src=\""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._main._base_url+"THUMBMAIN/"+mostCurrent._current_post.id+".jpg")+"\"  style=\"width:90%;\">\n"+
"\n"+
"</body>\n"+
"</html>";
if (mostCurrent._main._by_pass==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._webview1.LoadHtml(_infohtml);
 };
return "";
}
/**
 * The dialog raises events under "promptrewardads"; pressing its button runs
 * _promptrewardads_promptclick.
 */
public static String  _hopthoai_truockhishowrewardads() throws Exception{
promptdialogwrapper _d = null;
_d = new promptdialogwrapper();
_d.Initialize(mostCurrent.activityBA,"promptrewardads");
_d.setDialogType(_d.getDIALOG_TYPE_INFO());
_d.setTitle("View ADS to unlock this preset");
_d.setAnimationEnable(anywheresoftware.b4a.keywords.Common.True);
_d.setContentText("Sorry about this ADS but with other apps, you need pay money to use their presets.\nBut we are 100% FREE so this ADS will help us pay for server and update new presets!\nSo you need view this video ADS before can use this preset!\nIn near future, we will allow users to remove ADS!");
_d.Show("I understand","");
return "";
}
/**
 * Maps the tapped thumbnail to its item and opens a Preview window at 5dip, 100dip, sized to the
 * screen minus 10dip wide and 200dip high. Its scaleviewimage layout binds _jstouchimageview1,
 * which then loads the full JPEG. The file name is encoded as in the list.
 */
public static String  _img_thumb_preset_click() throws Exception{
int _clicked_item = 0;
StringUtils _urlc = null;
String _tenfile = "";
_clicked_item = mostCurrent._clv_listpresets._getitemfromview(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("17143426",BA.ObjectToString(mostCurrent._clv_listpresets._getvalue(_clicked_item)),0);
anywheresoftware.b4a.keywords.Common.LogImpl("17143427","Item: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_clicked_item),0);
anywheresoftware.b4a.keywords.Common.LogImpl("17143428","-----",0);
_taocuaso(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), mostCurrent._activity.getObject()),"Preview","scaleviewimage",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(100),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(200));
_urlc = new StringUtils();
_tenfile = BA.ObjectToString(mostCurrent._clv_listpresets._getvalue(_clicked_item));
mostCurrent._il.loadimg(mostCurrent._main._base_url+"DATAFILE2/"+mostCurrent._current_post.id+"/JPEG/"+_urlc.EncodeUrl(_tenfile,"UTF8").replace("+","%20")+".jpg",mostCurrent._jstouchimageview1.getObject());
return "";
}
public static void  _installlrmobileapp() throws Exception{
ResumableSub_InstallLRMobileApp rsub = new ResumableSub_InstallLRMobileApp(null);
rsub.resume(processBA, null);
}
/**
 * Shows a toast and a dialog that cannot be cancelled, with Cancel as the neutral button, an empty
 * negative button and Install as the positive one. It then waits for the click event; only
 * POSITIVE in the second result value opens the store page.
 */
public static class ResumableSub_InstallLRMobileApp extends BA.ResumableSub {
public ResumableSub_InstallLRMobileApp(smartapp38.free.lightroompresets.act_viewpreset parent) {
this.parent = parent;
}
smartapp38.free.lightroompresets.act_viewpreset parent;
AlertDialogBuilder _dialoginstallapp = null;
int _button = 0;
int _index = 0;
anywheresoftware.b4a.objects.IntentWrapper _market = null;
String _uri = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("You need install official LightRoom to use this preset"),anywheresoftware.b4a.keywords.Common.True);
_dialoginstallapp = new AlertDialogBuilder();
_dialoginstallapp.Initialize(mostCurrent.activityBA,"dialoginstallapp");
_dialoginstallapp.setCancelable(anywheresoftware.b4a.keywords.Common.False).setNeutralButton(BA.ObjectToCharSequence("Cancel")).setNegativeButton(BA.ObjectToCharSequence("")).setPositiveButton(BA.ObjectToCharSequence("Install Lightroom")).setIcon2(_createiconlr().getObject()).setTitle(BA.ObjectToCharSequence("Install LR app to use preset")).setMessage(BA.ObjectToCharSequence("App found that you dont install LightRoom for Android app yet! Do you want to install?")).show();
anywheresoftware.b4a.keywords.Common.WaitFor("dialoginstallapp_onclick", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_button = (Integer) result[0];
_index = (Integer) result[1];
break;

case 1:
this.state = 4;
if (_index==DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_market = new anywheresoftware.b4a.objects.IntentWrapper();
_uri = "market://details?id=com.adobe.lrmobile";
_market.Initialize(_market.ACTION_VIEW,_uri);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_market.getObject());
break;

case 4:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Loads the next interstitial as soon as one is closed, so _showfullscreenwall finds one ready.
 */
public static String  _interfullads_adclosed() throws Exception{
try { mostCurrent._interfullads.LoadAd();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
};
return "";
}
public static String  _interfullads_failedtoreceivead(String _errormessage) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("16291457","not Received - Error Code: "+_errormessage,0);
return "";
}
public static String  _interfullads_ready(boolean _isready) throws Exception{
// A failed load logs the last exception recorded in the activity runtime.
if (_isready==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("16160387","Failed to load Inter ad: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _interfullads_receivead() throws Exception{
return "";
}
public static String  _lblhowtouse_click() throws Exception{
_cmd_helpuse_click();
return "";
}
/**
 * A 50dip banner along the bottom edge across the full width. At 1920 px height and density 3 its
 * top is 1920 - 150 = 1770.
 */
public static String  _loadadsadmobbanner() throws Exception{
mostCurrent._bannerviewads.Initialize2(mostCurrent.activityBA,"BannerViewAds",mostCurrent._main._ad_banner_code,mostCurrent._bannerviewads.SIZE_BANNER);
mostCurrent._activity.AddView(mostCurrent._bannerviewads.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._bannerviewads.LoadAd();
return "";
}
public static String  _loadadsadmobinter() throws Exception{
mostCurrent._interfullads.Initialize(mostCurrent.activityBA,"InterFullAds",mostCurrent._main._ad_inter_code);
mostCurrent._interfullads.LoadAd();
return "";
}
/**
 * Reads the file name at _current_indexlr and sets _recent_addtolr. It builds base + "DATAFILE2/"
 * + id + "/" + encoded name + ".dng" and passes the index and post id, which _send_to_download
 * turns into the offline file name.
 */
public static String  _motinhnangtaivaaddlr() throws Exception{
String _link_preset = "";
StringUtils _urlc = null;
String _tenfile = "";
anywheresoftware.b4a.keywords.Common.LogImpl("133161220","-----",0);
_urlc = new StringUtils();
_tenfile = BA.ObjectToString(mostCurrent._clv_listpresets._getvalue(_current_indexlr));
_recent_addtolr = anywheresoftware.b4a.keywords.Common.True;
_link_preset = mostCurrent._main._base_url+"DATAFILE2/"+mostCurrent._current_post.id+"/"+_urlc.EncodeUrl(_tenfile,"UTF8").replace("+","%20")+".dng";
_send_to_download(_link_preset,BA.NumberToString(_current_indexlr),mostCurrent._current_post.id);
return "";
}
public static void  _open_sharefileupdate(String _filenameopenorshare,boolean _openfile) throws Exception{
ResumableSub_open_shareFileUpdate rsub = new ResumableSub_open_shareFileUpdate(null,_filenameopenorshare,_openfile);
rsub.resume(processBA, null);
}
public static class ResumableSub_open_shareFileUpdate extends BA.ResumableSub {
public ResumableSub_open_shareFileUpdate(smartapp38.free.lightroompresets.act_viewpreset parent,String _filenameopenorshare,boolean _openfile) {
this.parent = parent;
this._filenameopenorshare = _filenameopenorshare;
this._openfile = _openfile;
}
smartapp38.free.lightroompresets.act_viewpreset parent;
String _filenameopenorshare;
boolean _openfile;
boolean _success = false;
anywheresoftware.b4a.objects.IntentWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Please wait...."));
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA,File.getDirRootExternal()+"/"+parent.mostCurrent._main._folder_save_app_png,_filenameopenorshare,parent.mostCurrent._starter._provider._sharedfolder,_filenameopenorshare));
this.state = 19;
return;
case 19:
this.state = 1;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("16684676","Success: "+BA.ObjectToString(_success),0);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 20;
return;
case 20:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_in = new anywheresoftware.b4a.objects.IntentWrapper();
break;

case 1:
this.state = 18;
if (_openfile) { 
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
_in.Initialize(_in.ACTION_VIEW,"");
// The provider sets the file's URI as the intent data, which VIEW needs instead of a stream extra.
parent.mostCurrent._starter._provider._setfileuriasintentdata(_in,_filenameopenorshare);
_in.SetType("image/*");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;

case 4:
this.state = 9;
// catchState 8 covers only StartActivity and its yield, so a missing handler app shows the "no
// apps to open" box.
this.catchState = 8;
this.state = 6;
break;

case 6:
this.state = 9;
this.catchState = 8;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 21;
return;
case 21:
this.state = 9;
break;

case 8:
this.state = 9;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Sorry no apps to open file!"),BA.ObjectToCharSequence("No app to open!"),mostCurrent.activityBA);
break;

case 9:
this.state = 18;
this.catchState = 0;
break;

case 11:
this.state = 12;
_in.Initialize(_in.ACTION_SEND,"");
_in.PutExtra("android.intent.extra.STREAM",parent.mostCurrent._starter._provider._getfileuri(_filenameopenorshare));
_in.setFlags(1);
_in.SetType("image/*");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;

case 12:
this.state = 17;
this.catchState = 16;
this.state = 14;
break;

case 14:
this.state = 17;
this.catchState = 16;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 22;
return;
case 22:
this.state = 17;
break;

case 16:
this.state = 17;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Sorry no apps to share file!"),BA.ObjectToCharSequence("No app to share!"),mostCurrent.activityBA);
break;

case 17:
this.state = 18;
this.catchState = 0;
break;

case 18:
this.state = -1;
break;

            }
        }
catch (Exception e) {
				if (catchState == 0)
					throw e;
				else {
					state = catchState;
processBA.setLastException(e);}
            }
        }
    }
}
/**
 * Defaults for the process statics. _infohtml is not reset here; _globals resets it.
 */
public static String  _process_globals() throws Exception{
_pngoutput = "";
_daxemthanhcong = "";
_id_current_post = "";
_titlepreset = "";
_isfav = anywheresoftware.b4a.keywords.Common.False;
_currentjsonstring = "";
_current_indexlr = 0;
_recent_addtolr = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * If the rewarded ad is not ready, the user is warned and a load starts, so a second tap is
 * needed. Otherwise the ad is shown and _ad_rewarded continues the download.
 */
public static String  _promptrewardads_promptclick() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("131588354","Ong user da dong y xem het ads roi cho tai ve thoi",0);
if (mostCurrent._ad.getReady()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._beautytoast.showWarningToast("Please wait for ADS loading and click again!!!");
mostCurrent._ad.LoadAd(mostCurrent._main._ad_reward_code);
 }else {
mostCurrent._ad.Show();
 };
return "";
}
/**
 * Clears _recent_addtolr first so that later resumes do not show the dialog again. The dialog
 * cannot be cancelled and uses event prefix dlg_ratingapp, whose handler maps its three buttons.
 */
public static String  _ratemyappgood() throws Exception{
AlertDialogBuilder _ab = null;
_recent_addtolr = anywheresoftware.b4a.keywords.Common.False;
_ab = new AlertDialogBuilder();
_ab.Initialize(mostCurrent.activityBA,"dlg_ratingapp");
// The icon is a glyph rendered by main's _fonttobitmap at size 30 in the color RGB(9,119,210).
_ab.setCancelable(anywheresoftware.b4a.keywords.Common.False).setNeutralButton(BA.ObjectToCharSequence("Cancel")).setNegativeButton(BA.ObjectToCharSequence("1-4 Stars")).setPositiveButton(BA.ObjectToCharSequence("5 Stars")).setIcon2(mostCurrent._main._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf087)),anywheresoftware.b4a.keywords.Common.False,30,anywheresoftware.b4a.keywords.Common.Colors.RGB(9,119,210)).getObject()).setTitle(BA.ObjectToCharSequence("Rate app")).setMessage(BA.ObjectToCharSequence("I'm a new programmer, programming is my passion, if you like the app you can rate 5 stars or give suggestions!")).show();
return "";
}
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _read_details() throws Exception{
ResumableSub_read_details rsub = new ResumableSub_read_details(null);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Downloads DATAMOI/<id>.txt and returns a map. On success it is the JSON object; on failure it is
 * the empty map initialized before the download, which Read_FullHere treats as "no details".
 */
public static class ResumableSub_read_details extends BA.ResumableSub {
public ResumableSub_read_details(smartapp38.free.lightroompresets.act_viewpreset parent) {
this.parent = parent;
}
smartapp38.free.lightroompresets.act_viewpreset parent;
httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_j = new httpjob();
// The job's event target is this class, so its jobdone event is the one WaitFor catches here.
_j._initialize(processBA,"",smartapp38.free.lightroompresets.act_viewpreset.getObject());
parent.mostCurrent._current_details_map = new anywheresoftware.b4a.objects.collections.Map();
parent.mostCurrent._current_details_map.Initialize();
_j._download(parent.mostCurrent._main._base_url+"/DATAMOI/"+_id_current_post+".txt");
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 7;
return;
case 7:
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
this.state = 6;
if (_j._success) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_j._getstring());
parent.mostCurrent._current_details_map = new anywheresoftware.b4a.objects.collections.Map();
// NextObject expects a JSON object at the top. This sub has no catch state, so a malformed body
// throws out of resume.
parent.mostCurrent._current_details_map = _parser.NextObject();
_j._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent.mostCurrent._current_details_map);
return;

case 5:
this.state = 6;
_j._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent.mostCurrent._current_details_map);
return;

case 6:
this.state = -1;
break;

            }
        }
    }
}
public static void  _jobdone(httpjob _job) throws Exception{
}
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _read_fullhere() throws Exception{
ResumableSub_Read_FullHere rsub = new ResumableSub_Read_FullHere(null);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Shows the loading dialog, waits for the file list and sets the count label, then waits for
 * details and fills _current_post. It adds one empty panel per file name and returns "OK". The
 * dialog is left open for Activity_Create to dismiss.
 */
public static class ResumableSub_Read_FullHere extends BA.ResumableSub {
public ResumableSub_Read_FullHere(smartapp38.free.lightroompresets.act_viewpreset parent) {
this.parent = parent;
}
smartapp38.free.lightroompresets.act_viewpreset parent;
anywheresoftware.b4a.objects.collections.List _listpresets = null;
anywheresoftware.b4a.objects.collections.Map _mapdetails = null;
int _i = 0;
String _cd = "";
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int step13;
int limit13;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_showdialogloading();
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _read_list_present());
this.state = 5;
return;
case 5:
this.state = 1;
_listpresets = (anywheresoftware.b4a.objects.collections.List) result[0];
// A list of 12 names shows "12 Presets"; a failed list download shows "0 Presets".
parent.mostCurrent._lbl_count_presets.setText(BA.ObjectToCharSequence(BA.NumberToString(_listpresets.getSize())+" Presets"));
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _read_details());
this.state = 6;
return;
case 6:
this.state = 1;
_mapdetails = (anywheresoftware.b4a.objects.collections.Map) result[0];
// A failed details download gives an empty map: the post keeps its empty defaults.
if (_mapdetails.ContainsKey("id")==anywheresoftware.b4a.keywords.Common.False) { 
// Without an "id" key the post keeps its empty defaults, but tags still needs an underlying list
// for _hienthi_bbcode.
parent.mostCurrent._current_post.tags.Initialize();
break;
 }
parent.mostCurrent._current_post.imageMain = BA.ObjectToString(_mapdetails.Get("imageMain"));
parent.mostCurrent._current_post.desHTML = BA.ObjectToString(_mapdetails.Get("desHTML"));
// viewNum goes through a numeric conversion, so a non-numeric JSON value throws here.
parent.mostCurrent._current_post.viewNum = (int) (BA.ObjectToNumber(_mapdetails.Get("viewNum")));
parent.mostCurrent._current_post.dateAdd = BA.ObjectToString(_mapdetails.Get("dateAdd"));
parent.mostCurrent._current_post.id = BA.ObjectToString(_mapdetails.Get("id"));
parent.mostCurrent._current_post.title = BA.ObjectToString(_mapdetails.Get("title"));
parent.mostCurrent._current_post.imageFirst = BA.ObjectToString(_mapdetails.Get("imageFirst"));
// tags must be a JSON array; the parsed list is attached directly, not copied item by item.
parent.mostCurrent._current_post.tags.setObject((java.util.List)(_mapdetails.Get("tags")));
break;

case 1:
this.state = 4;
step13 = 1;
limit13 = _listpresets.getSize()-1;
_i = 0 ;
this.state = 7;
break;

case 3:
this.state = 8;
_cd = BA.ObjectToString(_listpresets.Get(_i));
// empty placeholder panel; the item layout is loaded lazily in VisibleRangeChanged
_p = B4XViewWrapper.XUI.CreatePanel(processBA,"");
// Each placeholder is 70dip narrower than the list and as tall as the whole list. A 1080 px list
// at density 3 gives 870 px wide panels.
_p.SetLayoutAnimated(0,0,0,parent.mostCurrent._clv_listpresets._asview().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(70),parent.mostCurrent._clv_listpresets._asview().getHeight());
// The file name is stored as the item value, which the click and visibility handlers read back by
// index.
parent.mostCurrent._clv_listpresets._add(_p,_cd);
break;

case 4:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,"OK");
return;

case 7:
this.state = 4;
if ((step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13)) this.state = 3;
break;

case 8:
this.state = 7;
_i = _i + step13 ;
break;

            }
        }
    }
}
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _read_list_present() throws Exception{
ResumableSub_read_list_present rsub = new ResumableSub_read_list_present(null);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Downloads DATAFILE2/<id>/liststyle.txt, splits it on "\n" and keeps the lines that are not blank
 * after trimming. "A.DNG\n\nB.DNG" gives ["A.DNG","B.DNG"]. A failed download returns an empty
 * list.
 */
public static class ResumableSub_read_list_present extends BA.ResumableSub {
public ResumableSub_read_list_present(smartapp38.free.lightroompresets.act_viewpreset parent) {
this.parent = parent;
}
smartapp38.free.lightroompresets.act_viewpreset parent;
anywheresoftware.b4a.objects.collections.List _listvalue = null;
httpjob _j = null;
String[] _mangchi = null;
String[] group10;
int index10;
int groupLen10;
String _mapurl = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_listvalue = new anywheresoftware.b4a.objects.collections.List();
_listvalue.Initialize();
_j = new httpjob();
_j._initialize(processBA,"",smartapp38.free.lightroompresets.act_viewpreset.getObject());
_j._download(parent.mostCurrent._main._base_url+"/DATAFILE2/"+_id_current_post+"/liststyle.txt");
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 17;
return;
case 17:
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
this.state = 16;
if (_j._success) { 
this.state = 3;
}else {
this.state = 15;
}
break;

case 3:
this.state = 4;
_mangchi = new String[0];
java.util.Arrays.fill(_mangchi,"");
_mangchi = Regex.Split("\n",_j._getstring());
break;

case 4:
this.state = 13;
group10 = _mangchi;
index10 = 0;
groupLen10 = group10.length;
this.state = 18;
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
// The trim is used only for the blank test; the stored line keeps any spaces or a trailing "\r".
if (_mapurl.trim().equals("") == false) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
_listvalue.Add(_mapurl);
break;

case 12:
this.state = 19;
break;

case 13:
this.state = 16;
_j._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_listvalue);
return;

case 15:
this.state = 16;
_j._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_listvalue);
return;

case 16:
this.state = -1;
break;

case 18:
this.state = 13;
if (index10 < groupLen10) {
this.state = 6;
_mapurl = group10[index10];}
break;

case 19:
this.state = 18;
index10++;
break;
            }
        }
    }
}
public static void  _send_to_download(String _media_url,String _indexpreset,String _idpreset) throws Exception{
ResumableSub_send_to_download rsub = new ResumableSub_send_to_download(null,_media_url,_indexpreset,_idpreset);
rsub.resume(processBA, null);
}
/**
 * The offline name is "<index>_<id>.dng"; index 3 with id abc gives "3_abc.dng". If that file
 * already exists in the external folder, it goes straight to AddtoLR. Otherwise a progress dialog
 * opens and downloadservice is asked to fetch the URL.
 */
public static class ResumableSub_send_to_download extends BA.ResumableSub {
public ResumableSub_send_to_download(smartapp38.free.lightroompresets.act_viewpreset parent,String _media_url,String _indexpreset,String _idpreset) {
this.parent = parent;
this._media_url = _media_url;
this._indexpreset = _indexpreset;
this._idpreset = _idpreset;
}
smartapp38.free.lightroompresets.act_viewpreset parent;
String _media_url;
String _indexpreset;
String _idpreset;
String _tenfiledngoffline = "";
downloadservice._downloaddata _dd = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_tenfiledngoffline = _indexpreset+"_"+""+_idpreset+".dng";
break;

case 1:
this.state = 16;
// a preset downloaded before is added straight away
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+parent.mostCurrent._main._folder_save_app_png,_tenfiledngoffline)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}else {
this.state = 15;
}
break;

case 3:
this.state = 4;
// The dialog is initialized just before the IsInitialized test, so that test passes. The dismiss
// inside catch state 11 is tried anyway, and a failure there is ignored.
parent.mostCurrent._dialogloadi.Initialize(mostCurrent.activityBA,"Alert");
parent.mostCurrent._dialogloadi.setAlertType(parent.mostCurrent._dialogloadi.getTypeProgress());
break;

case 4:
this.state = 13;
if (parent.mostCurrent._dialogloadi.IsInitialized()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
this.catchState = 11;
this.state = 9;
break;

case 9:
this.state = 12;
this.catchState = 11;
parent.mostCurrent._dialogloadi.dismissWithAnimation();
break;

case 11:
this.state = 12;
this.catchState = 0;
break;

case 12:
this.state = 13;
this.catchState = 0;
parent.mostCurrent._dialogloadi.showCancelButton(anywheresoftware.b4a.keywords.Common.False).showContentText(anywheresoftware.b4a.keywords.Common.True).withContentText("Starting download preset...").withTitleText("Downloading...").show();
// The 100 ms pause lets the progress dialog appear before the download request is sent.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,100);
this.state = 17;
return;
case 17:
this.state = 13;
break;

case 13:
this.state = 16;
_dd = new downloadservice._downloaddata();
_dd.url = _media_url;
_dd.filenametosave = _tenfiledngoffline;
// The event name "ddownload" and target class route progress and completion to _ddownload_progress
// and _ddownload_complete.
_dd.EventName = "ddownload";
_dd.Target = act_viewpreset.getObject();
// CallSubDelayed2 starts downloadservice if needed and calls StartDownload afterwards, so this sub
// ends before the download begins.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,downloadservice.getObject(),"StartDownload",_dd);
break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.LogImpl("17274523","Tien hanh app dung LR",0);
_addtolr(_tenfiledngoffline);
break;

case 16:
this.state = -1;
break;

            }
        }
catch (Exception e) {
				if (catchState == 0)
					throw e;
				else {
					state = catchState;
processBA.setLastException(e);}
            }
        }
    }
}
public static void  _sharefileupdate(String _thumucshare,String _filenameopenorshare,boolean _zipfile) throws Exception{
ResumableSub_sharefileupdate rsub = new ResumableSub_sharefileupdate(null,_thumucshare,_filenameopenorshare,_zipfile);
rsub.resume(processBA, null);
}
public static class ResumableSub_sharefileupdate extends BA.ResumableSub {
public ResumableSub_sharefileupdate(smartapp38.free.lightroompresets.act_viewpreset parent,String _thumucshare,String _filenameopenorshare,boolean _zipfile) {
this.parent = parent;
this._thumucshare = _thumucshare;
this._filenameopenorshare = _filenameopenorshare;
this._zipfile = _zipfile;
}
smartapp38.free.lightroompresets.act_viewpreset parent;
String _thumucshare;
String _filenameopenorshare;
boolean _zipfile;
boolean _success = false;
anywheresoftware.b4a.objects.IntentWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Please wait...."));
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA,_thumucshare,_filenameopenorshare,parent.mostCurrent._starter._provider._sharedfolder,_filenameopenorshare));
this.state = 19;
return;
case 19:
this.state = 1;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("16619140","Success: "+BA.ObjectToString(_success),0);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 20;
return;
case 20:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_in = new anywheresoftware.b4a.objects.IntentWrapper();
break;

case 1:
this.state = 18;
if (_zipfile) { 
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
_in.Initialize(_in.ACTION_SEND,"");
_in.PutExtra("android.intent.extra.STREAM",parent.mostCurrent._starter._provider._getfileuri(_filenameopenorshare));
_in.setFlags(1);
_in.SetType("image/*");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
break;

case 6:
this.state = 9;
this.catchState = 8;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 21;
return;
case 21:
this.state = 9;
break;

case 8:
this.state = 9;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Sorry no apps to open file!"),BA.ObjectToCharSequence("No app to open!"),mostCurrent.activityBA);
break;

case 9:
this.state = 18;
this.catchState = 0;
break;

case 11:
this.state = 12;
_in.Initialize(_in.ACTION_SEND,"");
_in.PutExtra("android.intent.extra.STREAM",parent.mostCurrent._starter._provider._getfileuri(_filenameopenorshare));
_in.setFlags(1);
_in.SetType("image/*");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;

case 12:
this.state = 17;
this.catchState = 16;
this.state = 14;
break;

case 14:
this.state = 17;
this.catchState = 16;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 22;
return;
case 22:
this.state = 17;
break;

case 16:
this.state = 17;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Sorry no apps to share file!"),BA.ObjectToCharSequence("No app to share!"),mostCurrent.activityBA);
break;

case 17:
this.state = 18;
this.catchState = 0;
break;

case 18:
this.state = -1;
break;

            }
        }
catch (Exception e) {
				if (catchState == 0)
					throw e;
				else {
					state = catchState;
processBA.setLastException(e);}
            }
        }
    }
}
/**
 * Shows a non-cancelable arc dialog. Style 1 with three colors uses event prefix "dlg", and any
 * failure is only logged.
 */
public static String  _showdialogloading() throws Exception{
JSArcConfiguration _config = null;
String _ok = "";
try { _config = new JSArcConfiguration();
_config.Initialize(processBA);
_config.setLoaderStyle(1);
_config.setColors(new int[]{Colors.RGB(225,91,100),Colors.RGB(248,178,106),Colors.RGB(171,189,129)});
_config.setText("Loading..Please wait...");
mostCurrent._dlgloading.Initialize(mostCurrent.activityBA,"dlg");
mostCurrent._dlgloading.Show2(_config,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
_ok = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.LogImpl("15177354",_ok,0);
 };
return "";
}
/**
 * Shows the interstitial only when it is ready, and then or otherwise starts loading the next one;
 * errors are only recorded.
 */
public static String  _showfullscreenwall() throws Exception{
try { if (mostCurrent._interfullads.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._interfullads.Show();
mostCurrent._interfullads.LoadAd();
 }else {
mostCurrent._interfullads.LoadAd();
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
 };
return "";
}
/**
 * Initializes the floating window over _pnl at the given rectangle with Before_Close2 as close
 * callback. Resizing is allowed between 210x140dip and the screen minus 10dip each way, for
 * example up to 1050 px wide on a 1080 px, density-3 screen. Then _filename is loaded into it,
 * which binds that layout's views.
 */
public static String  _taocuaso(anywheresoftware.b4a.objects.PanelWrapper _pnl,String _tieude,String _filename,boolean _hidecloseandresizebutton,int _l,int _t,int _dai,int _cao) throws Exception{
ColorDrawable _cd = null;
mostCurrent._cuaso._initialize(mostCurrent.activityBA,_pnl,_l,_t,_dai,_cao,getObject());
mostCurrent._cuaso._settitletext(_tieude);
// The hide flag is inverted into the second argument, so false keeps the close control shown.
mostCurrent._cuaso._enableclosebutton(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Not(_hidecloseandresizebutton),"Before_Close2");
mostCurrent._cuaso._enableresizebutton(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cuaso._minimumheightafterresize = anywheresoftware.b4a.keywords.Common.DipToCurrent(140);
mostCurrent._cuaso._minimumwidthafterresize = anywheresoftware.b4a.keywords.Common.DipToCurrent(210);
mostCurrent._cuaso._maximumheightafterresize = anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10);
mostCurrent._cuaso._maximumwidthafterresize = anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10);
_cd = new ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB(33,33,33),anywheresoftware.b4a.keywords.Common.DipToCurrent(0));
mostCurrent._cuaso._settitlebackground(_cd.getObject());
mostCurrent._cuaso._settitletextcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cuaso._settitletextsize(13);
mostCurrent._cuaso._aspanel().LoadLayout(_filename,mostCurrent.activityBA);
mostCurrent._cuaso._colorw(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._cuaso._setborder(anywheresoftware.b4a.keywords.Common.Colors.Black,1);
return "";
}
public static boolean  _wv_help_overrideurl(String _url) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4a.keywords.Common.LogImpl("17733249",_url,0);
if ((_url).equals("intent://installapp")) { 
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"market://details?id=com.adobe.lrmobile");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
 };
if (_url.toLowerCase().contains("watch?v=")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("17733257","Mo cua so youtube voi dia chi la "+_url,0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(_url));
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Adds a fixed pixel shift to the baseline in both measure and draw, so line height and drawing
 * agree. A negative shift moves text up; -6dip at density 3 gives -18 px.
 */
public static class VerticalAlignedSpan extends MetricAffectingSpan{
	int shift;
	public VerticalAlignedSpan(int shift) {
this.shift = shift;
 }
	@Override
	public void updateDrawState(TextPaint ds) {
ds.baselineShift = ds.baselineShift+shift;
return ;
}
@Override
public void updateMeasureState(TextPaint p) {
p.baselineShift = p.baselineShift+shift;
return ;
}

 }
}
