/*
 * This activity is the app's main screen. It builds six recycler grids that share one screen area
 * behind a six-tab menu, loads a remote config, then loads tab data as JSON lines from the server
 * or from local files, and opens the preset viewer or the tags activity when an item is tapped.
 * Android lifecycle calls come in through the instance methods, which raise events by name that
 * reach the static underscore subs through processBA. All static subs reach views through
 * mostCurrent, so they assume a current instance exists. Network loading, search and the
 * permission prompt are resumable subs: state machines whose resume method returns at each WaitFor
 * and is re-entered later with the awaited result.
 */
package smartapp38.free.lightroompresets;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import com.aghajari.freerv.Amir_RVAdapter;
import com.aghajari.freerv.Amir_RecyclerView;
import com.salvadorjhai.widgets.JSArcConfiguration;
import com.salvadorjhai.widgets.JSSimpleArcDialog;

import java.lang.ref.WeakReference;

/**
 * Serves both as the Android activity and as the holder of the static subs that processBA calls by
 * name. Event prefixes such as "Amir_MoiNhat" or "itempanel" connect views to the matching
 * lower-case _amir_moinhat_* and _itempanel_* subs below.
 */
public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance in the foreground. onCreate and onResume set it and onPause clears it to null.
	 * Static subs dereference it without null checks, so they must run only while an instance is
	 * current.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero layout width. onCreate resets it, so each
	 * new instance waits for its own first layout before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has been raised in this process. It is static, so
	 * a later recreated instance passes false to _activity_create.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run the modules' _process_globals only once per process, even
     * when the activity is created several times.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide BA. The first onCreate creates it and later instances reuse it. It
	 * dispatches events by sub name, runs hooks and tracks whether the activity is paused.
	 */
	public static BA processBA;
	/**
	 * The per-instance BA. It is null until afterFirstLayout builds it, and onResume relies on
	 * that to tell a fresh creation (resume raised from afterFirstLayout) from a later resume
	 * (resume posted through ResumeMessage).
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it stays null, onCreateOptionsMenu returns false and no
     * menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Three-state caches: null means not yet looked up, otherwise whether activity_keypress or
     * activity_keyup exists. Each is filled on the first matching key event and then reused.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA, indexes this class's subs and
		// records the screen density. Later creations skip that and instead finish a stale
		// instance kept in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "smartapp38.free.lightroompresets", "smartapp38.free.lightroompresets.main");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Skips a reference that has already been cleared, and never finishes the instance
			// being created.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised activity_create and then
        // sets paused back to false.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a false constant, so the title bar is always removed. Android accepts
		// requestFeature only before content is set, so this must stay ahead of setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops the previous instance's activity BA reference. afterFirstLayout stores a new one
        // once this instance has been laid out.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout created next proceeds for this instance instead of
		// returning at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to startFromActivity. When that call returns true, the first layout check
        // is also scheduled here, 5 ms from now.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
	}
    private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout. In that case
        // this stale instance does not build its BA or raise create.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "smartapp38.free.lightroompresets", "smartapp38.free.lightroompresets.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the new view tree of this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Runs only under the shell-mode runtime check: raises SHELL on the first creation, then
        // CREATE with this activity's objects, then rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "smartapp38.free.lightroompresets.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here. Process globals run once first, then "globals" reaches _globals,
        // which creates the view wrappers that _activity_create dereferences immediately
        // afterwards.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // Reaches _activity_create with the current isFirst value, which is cleared straight
        // after, so only the first creation in the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can lead to onPause, which nulls mostCurrent. Resume is then skipped
		// for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection on API 11 and up, so that menu items
        // added during create get built. A failing reflective call is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Appends in call order, and onCreateOptionsMenu adds the items to the Android menu in that
	 * same order.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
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
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and is reported as handled. Every other
    // item goes to the default handling, because items built from menuItems already have their own
    // click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raises activity_windowfocuschanged only when a handler sub exists, passing the new focus
     * state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * The event name is stored in lower case when the menu is built. A click raises that name plus
	 * "_click" with the item title as sender and always reports the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this activity class. StartActivity and the httpjob constructor in this file receive
     * it as their target.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
		    if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
		            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
		    }
		    else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
				    return true;
		    }
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null result counts as handled, like true. Only an explicit false lets the key-up
			// event reach the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls return this newest intent rather
		// than the one that created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing before afterFirstLayout has built _activity, or for an instance that is no
        // longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
        // Dismisses open message boxes before the pause event. The event passes isFinishing, so
        // the handler can tell the user closing the screen from a temporary pause.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent here makes a pending ResumeMessage or WaitForLayout for this
        // instance do nothing. An instance that is not finishing is remembered so that the next
        // onCreate can finish it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
		// Clears the remembered instance whichever instance is being destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During first creation activityBA is still null and afterFirstLayout raises the resume
        // itself. Later resumes are posted so that they run after onResume returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the resume when the activity paused again, or another instance became current,
			// before this message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// processBA receives the result first, then the hook gets the request and result codes but
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which runs _globals on the current instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission. A grant result of
     * PERMISSION_GRANTED becomes true, anything else false. Both arrays are read with the same
     * index, so they must have the same length.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // Each permission gets its own activity_permissionresult event, raised through the
            // cross-thread path, carrying the permission name and a boolean.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set from the config field By_pass. While it is false, _loadimage shows a bundled placeholder
 * instead of downloading thumbnails.
 */
public static boolean _by_pass = false;
/**
 * This and the next two hold ad unit ids. They stay empty until _load_config succeeds, and the
 * banner and interstitial loaders read the first two after the config wait.
 */
public static String _ad_banner_code = "";
public static String _ad_inter_code = "";
public static String _ad_reward_code = "";
public static boolean _quangcaoreward = false;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_seach = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtsearch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsearch = null;
public de.donmanfred.UniversalImageLoader _il = null;
public de.donmanfred.uilOptions _iloptions = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _easy_permission = null;
/**
 * Folder name created under the external storage root once the write permission is granted.
 */
public static String _folder_save_app_png = "";
public static boolean _show_interested_app = false;
public static String _notice_interested_app = "";
public static String _key_yt = "";
public static String _id_replace_app = "";
public static boolean _has_replace_app = false;
public static String _notice_replace_app = "";
/**
 * This list and the next five hold raw JSON strings, one per grid item. The adapters parse an
 * entry each time a cell is bound.
 */
public static anywheresoftware.b4a.objects.collections.List _list_moinhat = null;
public static anywheresoftware.b4a.objects.collections.List _list_xemnhieu = null;
public static anywheresoftware.b4a.objects.collections.List _list_categories = null;
public static anywheresoftware.b4a.objects.collections.List _list_recent = null;
public static anywheresoftware.b4a.objects.collections.List _list_favourite = null;
public static anywheresoftware.b4a.objects.collections.List _list_search = null;
public static String _id_interested_app = "";
/**
 * Base address for every request. _process_globals reads it from the base_url system property with
 * a fixed fallback.
 */
public static String _base_url = "";
/**
 * Thumbnail address template. Binding replaces {idpost} with an item's id, or with its icon field
 * for categories.
 */
public static String _url_thumbnail = "";
public static String _more_apps_link_dev = "";
public static String _link_policy_online = "";
public static String _email_developer = "";
public static JavaObject _nativeme = null;
/**
 * One loading dialog shared by every load. _showdialogloading shows it and each finished or failed
 * load dismisses it.
 */
public JSSimpleArcDialog _dlgloading = null;
/**
 * The six recyclers below all occupy one screen area. _astabmenu1_tabclick keeps exactly one of
 * them visible at a time.
 */
public Amir_RecyclerView _recycler_moinhat = null;
public Amir_RecyclerView _recycler_hotnhat = null;
public Amir_RecyclerView _recycler_categories = null;
public Amir_RecyclerView _recycler_recent = null;
public Amir_RecyclerView _recycler_favorite = null;
public Amir_RecyclerView _recycler_search = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.TabStripViewPager _tabstrip1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitleapp = null;
public tastytoastwrapper.tastytoastWrapper _beautytoast = null;
public exitconfirm _confirmexit = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerviewads = null;
public AdViewWrapper.InterstitialAdWrapper _interfullads = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public com.rootsoft.rspopupmenu.RSPopupMenu _popupmainmenu = null;
/**
 * The tab bar. Tab indices 0 to 5 follow the _addtab order in _finish_loading: Hot, Newest,
 * Categories, Search, Recent, Favourite.
 */
public astabmenu _astabmenu1 = null;
public act_viewpreset _act_viewpreset = null;
public mycodeusing _mycodeusing = null;
public class_recentview _current_recent = null;
public class_favorite _current_favorite = null;
public starter _starter = null;
public act_viewtags _act_viewtags = null;
public downloadservice _downloadservice = null;
public httputils2service_download _httputils2service_download = null;
public httputils2service _httputils2service = null;

/**
 * Runs every module's _process_globals, this class first, at most once per process. A checked
 * exception from any of them is rethrown unchecked and stops the creation.
 */
public static void initializeProcessGlobals() {
if (processGlobalsRun == false) {
	processGlobalsRun = true;
	try {
		main._process_globals();
act_viewpreset._process_globals();
mycodeusing._process_globals();
starter._process_globals();
act_viewtags._process_globals();
downloadservice._process_globals();
httputils2service_download._process_globals();
httputils2service._process_globals();
		
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}}
/**
 * Resets the process-wide values each time it runs. _url_thumbnail is derived from _base_url, so
 * an item with id 42 gets the base followed by THUMBFIRST/42.jpg. The config-driven ad fields
 * start empty or false here.
 */
public static String  _process_globals() throws Exception{
_by_pass = false;
_ad_banner_code = "";
_ad_inter_code = "";
_ad_reward_code = "";
_quangcaoreward = false;
_easy_permission = new anywheresoftware.b4a.objects.RuntimePermissions();
_folder_save_app_png = "Best-Lightroom-Presets";
_nativeme = new JavaObject();
_list_moinhat = new List();
_list_xemnhieu = new List();
_list_categories = new List();
_list_recent = new List();
_list_favourite = new List();
_list_search = new List();
_base_url = System.getProperty("base_url", "https://presets-data.example/");
_url_thumbnail = _base_url+"THUMBFIRST/{idpost}.jpg";
_more_apps_link_dev = "";
_link_policy_online = "";
_email_developer = "";
return "";
}
/**
 * Uses non-short-circuit OR over the current instances of the three activities, so it returns true
 * if any of them is current.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (act_viewpreset.mostCurrent != null);
vis = vis | (act_viewtags.mostCurrent != null);
return vis;}
/**
 * The image loader options (RGB565 bitmaps, memory and disk cache, no load delay) must be set
 * before Initialize, which receives the built options. The recent and favourite helpers are
 * initialized before _finish_loading starts the screen build and the config fetch.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
_enablemainthreadnetwork();
_nativeme.InitializeContext(processBA);
mostCurrent._iloptions.Initialize(processBA);
mostCurrent._iloptions.bitmapConfig565().cacheInMemory(anywheresoftware.b4a.keywords.Common.True).cacheOnDisc(anywheresoftware.b4a.keywords.Common.True).delayBeforeLoading(0);
mostCurrent._il.Initialize(processBA,"uil",mostCurrent._iloptions.build());
mostCurrent._current_recent._initialize(processBA);
mostCurrent._current_favorite._initialize(processBA);
_finish_loading();
return "";
}
/**
 * Back shows the exit confirmation and returns True, so HandleKeyDelayed does not finish the
 * activity. Any other key returns False and reaches the default key handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._confirmexit._exitconfirmsub();
return anywheresoftware.b4a.keywords.Common.True;
 }
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Reacts only to the storage write permission. A denial asks again through _request_permission, so
 * the prompt comes back each time the user refuses. A grant creates the save folder.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
if ((_permission).equals("android.permission.WRITE_EXTERNAL_STORAGE")) { 
if (_result==anywheresoftware.b4a.keywords.Common.False) { 
_request_permission();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("13997701","Allow read file",0);
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_folder_save_app_png);
 }
 }
return "";
}
/**
 * Checks the storage permission again on every resume. An exception anywhere in this sub is stored
 * as the last exception instead of being thrown.
 */
public static String  _activity_resume() throws Exception{
try {
if (_easy_permission.Check("android.permission.WRITE_EXTERNAL_STORAGE")==anywheresoftware.b4a.keywords.Common.False) { 
_request_permission();
 }else {
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_folder_save_app_png);
 }
// Re-runs the tab handler. Tab 3 shows its search panel again, tab 4 rereads recent.txt so
// presets viewed in the meantime appear, and tab 5 rereads favourite.txt so changes made in the
// viewer show.
if (mostCurrent._astabmenu1._getcurrentindex()==3) { 
_astabmenu1_tabclick(3);
 }
if (mostCurrent._astabmenu1._getcurrentindex()==4) { 
_astabmenu1_tabclick(4);
 }
if (mostCurrent._astabmenu1._getcurrentindex()==5) { 
_astabmenu1_tabclick(5);
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 }
return "";
}
/**
 * The item count is always the current size of the list, so replacing the static list and setting
 * a new adapter changes what is shown.
 */
public static int  _amir_categories_getitemcount() throws Exception{
return _list_categories.getSize();
}
/**
 * The stored entry at the adapter position is parsed to a map each time the cell is bound, then
 * handed to the category binder.
 */
public static String  _amir_categories_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemholder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jsondoc = null;
_jsondoc = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsondoc.Initialize(BA.ObjectToString(_list_categories.Get(_position)));
_pubonbinderviewholdercat(_itemholder,_jsondoc.NextObject());
return "";
}
/**
 * Builds one category cell. The inner panel uses the "itempanel" prefix, so taps reach
 * _itempanel_click. Example with a 360 px holder at density 1: the panel is 350 by 280, the image
 * is 360 square starting at y -77, and the label sits at y 230 with a height of 40. Binding
 * expects the image as child 0 and the label as child 1.
 */
public static String  _amir_categories_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemholder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _itempanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv1 = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
_itempanel = new anywheresoftware.b4a.objects.PanelWrapper();
_itempanel.Initialize(mostCurrent.activityBA,"itempanel");
_itemholder.AddView(_itempanel.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),_itemholder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(10),_itemholder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(80));
_iv1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv1.Initialize(mostCurrent.activityBA,"");
_itempanel.AddView(_iv1.getObject(),-anywheresoftware.b4a.keywords.Common.DipToCurrent(1),-anywheresoftware.b4a.keywords.Common.DipToCurrent(77),_itemholder.getWidth(),_itemholder.getWidth());
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.Initialize(mostCurrent.activityBA,"");
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("CaviarDreams_Bold.ttf"));
_itempanel.AddView(_label1.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(3),_itemholder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(130),_itempanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(6),anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
_setlines(_label1,2);
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_label1.setTextSize(24);
return "";
}
public static int  _amir_favourite_getitemcount() throws Exception{
return _list_favourite.getSize();
}
/**
 * Reads the list from the end. With five favourites, position 0 shows index 4 and position 4 shows
 * index 0.
 */
public static String  _amir_favourite_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemholder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jsondoc = null;
_jsondoc = new anywheresoftware.b4a.objects.collections.JSONParser();
// newest favourites first
_jsondoc.Initialize(BA.ObjectToString(_list_favourite.Get(_list_favourite.getSize()-1-_position)));
_pubonbinderviewholder(_itemholder,_jsondoc.NextObject());
return "";
}
public static String  _amir_favourite_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemholder,int _viewtype) throws Exception{
_puboncreateviewholder(_itemholder);
return "";
}
public static int  _amir_moinhat_getitemcount() throws Exception{
return _list_moinhat.getSize();
}
/**
 * The newest, hot and search grids bind in list order through the shared _pubonbinderviewholder.
 */
public static String  _amir_moinhat_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemholder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jsondoc = null;
_jsondoc = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsondoc.Initialize(BA.ObjectToString(_list_moinhat.Get(_position)));
_pubonbinderviewholder(_itemholder,_jsondoc.NextObject());
return "";
}
public static String  _amir_moinhat_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemholder,int _viewtype) throws Exception{
_puboncreateviewholder(_itemholder);
return "";
}
public static int  _amir_recent_getitemcount() throws Exception{
return _list_recent.getSize();
}
/**
 * Reads from the end, like favourites. With three recent entries, position 0 shows index 2, the
 * entry appended last.
 */
public static String  _amir_recent_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemholder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jsondoc = null;
_jsondoc = new anywheresoftware.b4a.objects.collections.JSONParser();
// most recent first
_jsondoc.Initialize(BA.ObjectToString(_list_recent.Get(_list_recent.getSize()-1-_position)));
_pubonbinderviewholder(_itemholder,_jsondoc.NextObject());
return "";
}
public static String  _amir_recent_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemholder,int _viewtype) throws Exception{
_puboncreateviewholder(_itemholder);
return "";
}
public static int  _amir_search_getitemcount() throws Exception{
return _list_search.getSize();
}
public static String  _amir_search_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemholder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jsondoc = null;
_jsondoc = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsondoc.Initialize(BA.ObjectToString(_list_search.Get(_position)));
_pubonbinderviewholder(_itemholder,_jsondoc.NextObject());
return "";
}
public static String  _amir_search_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemholder,int _viewtype) throws Exception{
_puboncreateviewholder(_itemholder);
return "";
}
public static int  _amir_xemnhieu_getitemcount() throws Exception{
return _list_xemnhieu.getSize();
}
public static String  _amir_xemnhieu_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemholder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jsondoc = null;
_jsondoc = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsondoc.Initialize(BA.ObjectToString(_list_xemnhieu.Get(_position)));
_pubonbinderviewholder(_itemholder,_jsondoc.NextObject());
return "";
}
public static String  _amir_xemnhieu_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemholder,int _viewtype) throws Exception{
_puboncreateviewholder(_itemholder);
return "";
}
/**
 * Only toggles visibility. Loading data is left to the callers.
 */
public static String  _anhienrecycle(Amir_RecyclerView _p,boolean _b) throws Exception{
_p.setVisible(_b);
return "";
}
/**
 * Shows exactly one recycler and hides the other five. The search panel is visible only on tab 3.
 * Tabs 0 to 2 fetch only when their recycler reports no visible items, so their data is loaded
 * once and then reused. Tabs 4 and 5 reread their local file every time. Tab 3 loads nothing,
 * because a search fills it.
 */
public static String  _astabmenu1_tabclick(int _tab) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("14194305","TabClick: "+BA.NumberToString(_tab),0);
if (_tab==1) { 
_anhienrecycle(mostCurrent._recycler_moinhat,anywheresoftware.b4a.keywords.Common.True);
_anhienrecycle(mostCurrent._recycler_hotnhat,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_categories,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_recent,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_favorite,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_search,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_seach.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._recycler_moinhat.GetVisibleItemCount()<=0) { 
// The list argument wraps null. _naplvfix uses it only for "search", so every other mode ignores
// it.
_naplvfix(mostCurrent._recycler_moinhat,"moinhat",anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), anywheresoftware.b4a.keywords.Common.Null));
 }
 }
if (_tab==0) { 
_anhienrecycle(mostCurrent._recycler_moinhat,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_hotnhat,anywheresoftware.b4a.keywords.Common.True);
_anhienrecycle(mostCurrent._recycler_categories,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_recent,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_favorite,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_search,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_seach.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._recycler_hotnhat.GetVisibleItemCount()<=0) { 
_naplvfix(mostCurrent._recycler_hotnhat,"xemnhieu",anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), anywheresoftware.b4a.keywords.Common.Null));
 }
 }
if (_tab==2) { 
_anhienrecycle(mostCurrent._recycler_moinhat,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_hotnhat,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_categories,anywheresoftware.b4a.keywords.Common.True);
_anhienrecycle(mostCurrent._recycler_recent,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_favorite,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_search,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_seach.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._recycler_categories.GetVisibleItemCount()<=0) { 
_naplvfix(mostCurrent._recycler_categories,"categories",anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), anywheresoftware.b4a.keywords.Common.Null));
 }
 }
if (_tab==4) { 
_anhienrecycle(mostCurrent._recycler_moinhat,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_hotnhat,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_categories,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_recent,anywheresoftware.b4a.keywords.Common.True);
_anhienrecycle(mostCurrent._recycler_favorite,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_search,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_seach.setVisible(anywheresoftware.b4a.keywords.Common.False);
// No emptiness check here, so every visit to tab 4 reloads recent.txt, as it does for tab 5 and
// favourite.txt.
_naplvfix(mostCurrent._recycler_recent,"recent",anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), anywheresoftware.b4a.keywords.Common.Null));
 }
if (_tab==5) { 
_anhienrecycle(mostCurrent._recycler_moinhat,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_hotnhat,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_categories,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_recent,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_favorite,anywheresoftware.b4a.keywords.Common.True);
_anhienrecycle(mostCurrent._recycler_search,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_seach.setVisible(anywheresoftware.b4a.keywords.Common.False);
_naplvfix(mostCurrent._recycler_favorite,"favourite",anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), anywheresoftware.b4a.keywords.Common.Null));
 }
if (_tab==3) { 
_anhienrecycle(mostCurrent._recycler_moinhat,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_hotnhat,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_categories,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_recent,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_favorite,anywheresoftware.b4a.keywords.Common.False);
_anhienrecycle(mostCurrent._recycler_search,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_seach.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
return "";
}
/**
 * Starts the search sub without waiting for it. The tap returns while the download runs.
 */
public static void  _btnsearch_click() throws Exception{
ResumableSub_btnsearch_Click rsub = new ResumableSub_btnsearch_Click(null);
rsub.resume(processBA, null);
}
/**
 * State 1 checks that the trimmed keyword is non-empty, and an empty one goes to state 5 with an
 * error toast. State 3 waits on _main_search and resume re-enters at state 7 with the result list
 * in result[0]. State 7 saves the keyword to keywordsearch.txt, which _khoitao5recyvle restores
 * later, and fills the search grid.
 */
public static class ResumableSub_btnsearch_Click extends BA.ResumableSub {
public ResumableSub_btnsearch_Click(smartapp38.free.lightroompresets.main parent) {
this.parent = parent;
}
smartapp38.free.lightroompresets.main parent;
anywheresoftware.b4a.objects.collections.List _ketqualist = null;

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
                if (parent.mostCurrent._txtsearch.getText().trim().length()>0) { 
                this.state = 3;
                }else {
                this.state = 5;
                }
                break;

            case 3:
                this.state = 6;
                // Setting state 7 before returning makes the next resume, triggered when
                // _main_search completes, continue at case 7.
                Common.WaitFor("complete", processBA, this, _main_search(parent.mostCurrent._txtsearch.getText()));
                this.state = 7;
                return;
            case 7:
                this.state = 6;
                _ketqualist = (anywheresoftware.b4a.objects.collections.List) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("14784131","Tien hanh tim kiem o day",0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"keywordsearch.txt",parent.mostCurrent._txtsearch.getText());
parent._naplvfix(parent.mostCurrent._recycler_search,"search",_ketqualist);
                break;

            case 6:
                this.state = -1;
                break;

            case 5:
                this.state = 6;
parent.mostCurrent._beautytoast.showErrorToast("Please enter keyword to search...");
                break;

            }
        }
    }
}
/**
 * Button1 selects tab 4 (Recent). Button2 selects tab 3 (Search) and button3 selects tab 5
 * (Favourite).
 */
public static String  _button1_click() throws Exception{
mostCurrent._astabmenu1._settab(4,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button2_click() throws Exception{
mostCurrent._astabmenu1._settab(3,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button3_click() throws Exception{
mostCurrent._astabmenu1._settab(5,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Rebuilds the popup on each tap and anchors it to button4. Item ids 2 to 6 must match the ids
 * handled in _popupmainmenu_menuitemclick.
 */
public static String  _button4_click() throws Exception{
mostCurrent._popupmainmenu.Initialize(mostCurrent.activityBA,"PopupMainMenu",anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._button4.getObject()));
mostCurrent._mycodeusing._createitemmenupopup(mostCurrent.activityBA,mostCurrent._popupmainmenu,2,2,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf1d8))+"  Request/Feedback",anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._mycodeusing._createitemmenupopup(mostCurrent.activityBA,mostCurrent._popupmainmenu,3,3,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf1e0))+"  Share app",anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._mycodeusing._createitemmenupopup(mostCurrent.activityBA,mostCurrent._popupmainmenu,4,4,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf004))+"  Rate app",anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._mycodeusing._createitemmenupopup(mostCurrent.activityBA,mostCurrent._popupmainmenu,5,5,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf009))+"  More apps",anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._mycodeusing._createitemmenupopup(mostCurrent.activityBA,mostCurrent._popupmainmenu,6,6,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf007))+"  Privacy policy",anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._popupmainmenu.Show();
return "";
}
public static String  _cmd_moreapps_click() throws Exception{
_view_more_apps();
return "";
}
public static String  _cmd_shareapp_click() throws Exception{
// The shared text ends with the store page for this app's own package name.
mostCurrent._mycodeusing._sharetextcontent(mostCurrent.activityBA,"This is very good app ! You can download it from Google Play at : https://play.google.com/store/apps/details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
return "";
}
/**
 * The "5 Stars" button opens the rating page and "1-4 Stars" opens a feedback email. The neutral
 * Cancel button tries to show an interstitial ad. The thank-you toast appears after every button.
 */
public static String  _dlg_ratingapp_onclick(int _idclick,int _whichbuttonclick) throws Exception{
if (_whichbuttonclick==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._mycodeusing._ratethisapp(mostCurrent.activityBA);
 }
if (_whichbuttonclick==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
mostCurrent._mycodeusing._feedbackemail(mostCurrent.activityBA,"Send suggest for app "+anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"Need make this some improvement:");
 }
if (_whichbuttonclick==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
anywheresoftware.b4a.keywords.Common.LogImpl("13342344","Show inter ads here",0);
_showfullscreenwall();
 }
mostCurrent._beautytoast.showSuccessToast("Thank you!");
return "";
}
/**
 * Only the positive "View Apps" button acts. The other buttons only close the dialog.
 */
public static String  _dlg_viewingapp_onclick(int _idclick,int _whichbuttonclick) throws Exception{
if (_whichbuttonclick==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._mycodeusing._moremyapps(mostCurrent.activityBA);
 }
return "";
}
public static String  _dlg_viewpolicy_onclick(int _idclick,int _whichbuttonclick) throws Exception{
if (_whichbuttonclick==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Opens _link_policy_online in a browser, so it uses whatever value the last successful config
// set.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser(_link_policy_online));
 }
return "";
}
public static String  _enablemainthreadnetwork() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
JavaObject _policy = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// The SDK level is read by reflection from android.os.Build.VERSION, and the policy is changed
// only above level 9.
_jo.InitializeStatic("android.os.Build.VERSION");
if (BA.ObjectToNumber(_jo.GetField("SDK_INT"))>9) { 
// allow network calls on the main thread
_policy = new JavaObject().InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[]) anywheresoftware.b4a.keywords.Common.Null).RunMethodJO("permitAll",(Object[]) anywheresoftware.b4a.keywords.Common.Null).RunMethodJO("build",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
new JavaObject().InitializeStatic("android.os.StrictMode").RunMethod("setThreadPolicy",new Object[]{_policy.getObject()});
 }
return "";
}
/**
 * Called from _activity_create. It runs as a resumable sub because it waits for _load_config
 * before starting the ads and the first grid load.
 */
public static void  _finish_loading() throws Exception{
ResumableSub_Finish_Loading rsub = new ResumableSub_Finish_Loading(null);
rsub.resume(processBA, null);
}
/**
 * Case 0 builds the whole screen. Cases 1 to 5 handle the storage permission. Case 6 waits for the
 * config and case 7 finishes once it has arrived.
 */
public static class ResumableSub_Finish_Loading extends BA.ResumableSub {
public ResumableSub_Finish_Loading(smartapp38.free.lightroompresets.main parent) {
this.parent = parent;
}
smartapp38.free.lightroompresets.main parent;
String _ok = "";
B4XViewWrapper.XUI _xui = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
parent.mostCurrent._activity.RemoveAllViews();
parent.mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Loading the layout must come before _khoitao5recyvle, which takes button3's position from it to
// place the recyclers.
parent.mostCurrent._activity.LoadLayout("lv_recyckle",mostCurrent.activityBA);
_khoitao5recyvle();
parent.mostCurrent._confirmexit._initialize(processBA,"Press Back button again to exit!!");
_xui = new B4XViewWrapper.XUI();
// The order of _addtab calls fixes the tab indices that _astabmenu1_tabclick and the button
// handlers use.
parent.mostCurrent._astabmenu1._addtab(_xui.Color_ARGB(152,39,174,97),"Hot",_fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xe80e)),anywheresoftware.b4a.keywords.Common.True,30,anywheresoftware.b4a.keywords.Common.Colors.White),"");
parent.mostCurrent._astabmenu1._addtab(_xui.Color_ARGB(255,39,174,97),"Newest",_fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xe05e)),anywheresoftware.b4a.keywords.Common.True,30,anywheresoftware.b4a.keywords.Common.Colors.White),"");
parent.mostCurrent._astabmenu1._addtab(_xui.Color_ARGB(255,39,174,97),"Categories",_xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"categories.png"),"");
parent.mostCurrent._astabmenu1._addtab(_xui.Color_ARGB(152,39,174,97),"Search",_fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xe8b6)),anywheresoftware.b4a.keywords.Common.True,30,anywheresoftware.b4a.keywords.Common.Colors.White),"");
parent.mostCurrent._astabmenu1._addtab(_xui.Color_ARGB(152,39,174,97),"Recent",_xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"recent.png"),"");
parent.mostCurrent._astabmenu1._addtab(_xui.Color_ARGB(255,39,174,97),"Favourite",_fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xe87d)),anywheresoftware.b4a.keywords.Common.True,30,anywheresoftware.b4a.keywords.Common.Colors.White),"");
parent.mostCurrent._astabmenu1._settabbackgroundcolor(0,anywheresoftware.b4a.keywords.Common.Colors.RGB(25,26,31));
parent.mostCurrent._astabmenu1._settabbackgroundcolor(1,anywheresoftware.b4a.keywords.Common.Colors.RGB(25,26,31));
parent.mostCurrent._astabmenu1._settabbackgroundcolor(2,anywheresoftware.b4a.keywords.Common.Colors.RGB(25,26,31));
parent.mostCurrent._astabmenu1._settabbackgroundcolor(3,anywheresoftware.b4a.keywords.Common.Colors.RGB(25,26,31));
parent.mostCurrent._astabmenu1._settabbackgroundcolor(4,anywheresoftware.b4a.keywords.Common.Colors.RGB(25,26,31));
parent.mostCurrent._astabmenu1._settabbackgroundcolor(5,anywheresoftware.b4a.keywords.Common.Colors.RGB(25,26,31));
parent.mostCurrent._astabmenu1._setselectedtabtextcolor(anywheresoftware.b4a.keywords.Common.Colors.RGB(47,123,215));
// Selects tab 0 (Hot), matching _khoitao5recyvle, which leaves only the hot recycler visible.
parent.mostCurrent._astabmenu1._settab(0,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._astabmenu1._settabclickcolor(anywheresoftware.b4a.keywords.Common.Colors.RGB(47,123,215));
parent.mostCurrent._astabmenu1._text_font = _xui.CreateFont(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("productsans.ttf"),13);
parent.mostCurrent._astabmenu1._texticon_padding = 0.9f;
// Applies the colours, font and padding set above. They take effect only once this call runs.
parent.mostCurrent._astabmenu1._commitchanges();
parent.mostCurrent._lbltitleapp.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Roboto-Light.ttf"));
                break;

            case 1:
                this.state = 6;
// Without the write permission the prompt starts without being awaited. With it, the save folder
// is created right away.
if (parent._easy_permission.Check("android.permission.WRITE_EXTERNAL_STORAGE")==anywheresoftware.b4a.keywords.Common.False) { 
                this.state = 3;
                }else {
                this.state = 5;
                }
                break;

            case 3:
                this.state = 6;
_request_permission();
                break;

            case 5:
                this.state = 6;
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),parent._folder_save_app_png);
                break;

            case 6:
                this.state = -1;
                // Setting state 7 before returning makes the resume that follows the config's
                // completion continue at case 7.
                Common.WaitFor("complete", processBA, this, _load_config());
                this.state = 7;
                return;
            case 7:
                this.state = -1;
// The config returns "OK" or "ERROR". The steps below run in both cases, and the ad loaders use
// the unit ids the config stored, or the empty defaults after a failure.
_ok = (String) result[0];
_loadadsadmobbanner();
_loadadsadmobinter();
parent.mostCurrent._dlgloading.Dismiss();
// Loads the Hot list into the visible hot recycler. _read_remote_data shows its own loading dialog
// while it runs.
_naplvfix(parent.mostCurrent._recycler_hotnhat,"xemnhieu",anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), anywheresoftware.b4a.keywords.Common.Null));
                break;

            }
        }
    }
}
/**
 * Builds a request token: the text is base64-encoded twice and the first seven characters are
 * kept. Any non-empty token gives at least eight; an empty one, as _key_yt is after a failed
 * config, gives an empty token.
 */
public static String  _fixint(String _token) throws Exception{
anywheresoftware.b4a.agraham.encryption.Base64 _base64 = null;
String _encoded = "";
_base64 = new anywheresoftware.b4a.agraham.encryption.Base64();
_encoded = _base64.EncodeStoS(_base64.EncodeStoS(_token,"UTF8"),"UTF8");
return _encoded.substring(0,Math.min(7,_encoded.length()));
}
/**
 * Draws one icon-font glyph onto a 32 dip panel and returns it as a bitmap. Material icons are
 * used when _themicon is true, FontAwesome otherwise. The glyph is centred horizontally by the
 * CENTER alignment.
 */
public static B4XViewWrapper.B4XBitmapWrapper  _fonttobitmap(String _text,boolean _themicon,float _fontsize,int _clor) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
B4XCanvas _cvs = null;
TypefaceWrapper _tf = null;
B4XViewWrapper.B4XFont _texticon = null;
B4XCanvas.B4XRect _r = null;
int _ty = 0;
B4XViewWrapper.B4XBitmapWrapper _bmp = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(B4XViewWrapper.XUI.CreatePanel(processBA,"").getObject()));
_p.SetLayoutAnimated(0,0,0,anywheresoftware.b4a.keywords.Common.DipToCurrent(32),anywheresoftware.b4a.keywords.Common.DipToCurrent(32));
_cvs = new B4XCanvas();
_cvs.Initialize(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _p.getObject()));
_tf = new TypefaceWrapper();
if (_themicon) { 
_tf.setObject(TypefaceWrapper.getMATERIALICONS());
 }else {
_tf.setObject(TypefaceWrapper.getFONTAWESOME());
 }
_texticon = B4XViewWrapper.XUI.CreateFont(_tf.getObject(),_fontsize);
_r = _cvs.MeasureText(_text,_texticon);
// Vertical baseline that centres the measured text. Example: centre 16, text height 20, top -16
// gives 16 - 10 + 16 = 22.
_ty = (int) (_cvs.getTargetRect().getCenterY()-_r.getHeight()/(double)2-_r.getTop());
_cvs.DrawText(processBA,_text,_cvs.getTargetRect().getCenterX(),_ty,_texticon,_clor,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_bmp = _cvs.CreateBitmap();
// The canvas is released once the bitmap exists, so the returned bitmap stays valid.
_cvs.Release();
return _bmp;
}
/**
 * Creates fresh view and helper wrappers for each new activity instance. It also resets the
 * config-driven flags and strings, so they stay false or empty until _load_config succeeds again.
 */
public static String  _globals() throws Exception{
mostCurrent._pnl_seach = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txtsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnsearch = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dlgloading = new JSSimpleArcDialog();
mostCurrent._il = new de.donmanfred.UniversalImageLoader();
mostCurrent._iloptions = new de.donmanfred.uilOptions();
mostCurrent._current_recent = new class_recentview();
mostCurrent._current_favorite = new class_favorite();
mostCurrent._popupmainmenu = new com.rootsoft.rspopupmenu.RSPopupMenu();
mostCurrent._recycler_moinhat = new Amir_RecyclerView();
mostCurrent._recycler_hotnhat = new Amir_RecyclerView();
mostCurrent._recycler_categories = new Amir_RecyclerView();
mostCurrent._recycler_recent = new Amir_RecyclerView();
mostCurrent._recycler_favorite = new Amir_RecyclerView();
mostCurrent._recycler_search = new Amir_RecyclerView();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tabstrip1 = new anywheresoftware.b4a.objects.TabStripViewPager();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitleapp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._beautytoast = new tastytoastwrapper.tastytoastWrapper();
mostCurrent._confirmexit = new exitconfirm();
mostCurrent._bannerviewads = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._interfullads = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._astabmenu1 = new astabmenu();
_show_interested_app = anywheresoftware.b4a.keywords.Common.False;
_notice_interested_app = "";
_key_yt = "";
_id_replace_app = "";
_has_replace_app = anywheresoftware.b4a.keywords.Common.False;
_notice_replace_app = "";
_id_interested_app = "";
return "";
}
public static String  _goixinrate() throws Exception{
// Shows the rating dialog only when the viewer's _daxemthanhcong holds a non-empty string.
if ((mostCurrent._act_viewpreset._daxemthanhcong).equals("") == false) { 
_ratemyappgood();
 }
return "";
}
public static String  _interfullads_adclosed() throws Exception{
try {
// Preloads the next interstitial as soon as the user closes one. A load failure is stored as the
// last exception.
mostCurrent._interfullads.LoadAd();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 }
return "";
}
public static String  _interfullads_failedtoreceivead(String _errorcode) throws Exception{
// Failures are only logged. _showfullscreenwall retries the load the next time it is called.
anywheresoftware.b4a.keywords.Common.LogImpl("13801089","not Received - Error Code: "+_errorcode,0);
return "";
}
public static String  _interfullads_ready(boolean _success) throws Exception{
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("13670019","Failed to load Inter ad: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 }
return "";
}
public static String  _interfullads_receivead() throws Exception{
return "";
}
/**
 * The sender is the inner item panel, and its tag holds the map stored at bind time. A map with a
 * numberpresets key opens the tags activity with its id. Any other map is treated as one preset.
 */
public static String  _itempanel_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _myitem = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsonstring = null;
_myitem = new anywheresoftware.b4a.objects.PanelWrapper();
_myitem.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_myitem.getTag()));
anywheresoftware.b4a.keywords.Common.LogImpl("12686981",BA.ObjectToString(_data),0);
// items carrying "numberpresets" are tags; the others are single presets
if (_data.ContainsKey("numberpresets")==anywheresoftware.b4a.keywords.Common.False) { 
// The viewer's static fields are set before StartActivity so the viewer can read the id, title,
// JSON and favourite state when it opens.
mostCurrent._act_viewpreset._id_current_post = BA.ObjectToString(_data.Get("id"));
mostCurrent._act_viewpreset._titlepreset = BA.ObjectToString(_data.Get("title"));
_jsonstring = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsonstring.Initialize(_data);
// Recent entries are stored as the same JSON strings the grids parse, so the recent tab binds them
// like remote items.
mostCurrent._current_recent._them_vao_recent(_jsonstring.ToString());
anywheresoftware.b4a.keywords.Common.LogImpl("12686992",BA.ObjectToString(mostCurrent._current_favorite._check_da_tontai(_jsonstring.ToString())),0);
mostCurrent._act_viewpreset._currentjsonstring = _jsonstring.ToString();
mostCurrent._act_viewpreset._isfav = mostCurrent._current_favorite._check_da_tontai(_jsonstring.ToString());
// Shows an interstitial if one is ready, otherwise starts loading one. Either way the viewer is
// started next.
_showfullscreenwall();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._act_viewpreset.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("12687000","View tags activity",0);
// Only the id is passed to the tags activity, through its static field.
mostCurrent._act_viewtags._idtags = BA.ObjectToString(_data.Get("id"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._act_viewtags.getObject());
 }
anywheresoftware.b4a.keywords.Common.LogImpl("12687006","Da click",0);
return "";
}
/**
 * Builds the six recyclers with their event prefixes: two-column grids, except categories with one
 * column. All take the same area: top is button3's bottom plus 50 dip and height is the screen
 * height minus that top minus 75 dip. Example at density 1 with button3 at top 10, 40 tall, on a
 * 640 px screen: top 100, height 465.
 */
public static String  _khoitao5recyvle() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _xx = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _dd = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _myshape = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _statelist = null;
int _tophang = 0;
mostCurrent._recycler_moinhat.Initializer(processBA,"Amir_MoiNhat").GridView(2).Build();
mostCurrent._recycler_hotnhat.Initializer(processBA,"Amir_XemNhieu").GridView(2).Build();
mostCurrent._recycler_categories.Initializer(processBA,"Amir_Categories").GridView(1).Build();
mostCurrent._recycler_recent.Initializer(processBA,"Amir_Recent").GridView(2).Build();
mostCurrent._recycler_favorite.Initializer(processBA,"Amir_Favourite").GridView(2).Build();
mostCurrent._recycler_search.Initializer(processBA,"Amir_Search").GridView(2).Build();
_tophang = mostCurrent._button3.getTop()+mostCurrent._button3.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
mostCurrent._recycler_moinhat.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView(mostCurrent._recycler_moinhat.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),_tophang,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-_tophang-anywheresoftware.b4a.keywords.Common.DipToCurrent(75));
// Hot is the only recycler created visible, matching tab 0, the tab selected first.
mostCurrent._recycler_hotnhat.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddView(mostCurrent._recycler_hotnhat.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),_tophang,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-_tophang-anywheresoftware.b4a.keywords.Common.DipToCurrent(75));
mostCurrent._recycler_categories.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView(mostCurrent._recycler_categories.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),_tophang,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-_tophang-anywheresoftware.b4a.keywords.Common.DipToCurrent(75));
mostCurrent._recycler_recent.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView(mostCurrent._recycler_recent.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),_tophang,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-_tophang-anywheresoftware.b4a.keywords.Common.DipToCurrent(75));
mostCurrent._recycler_favorite.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView(mostCurrent._recycler_favorite.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),_tophang,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-_tophang-anywheresoftware.b4a.keywords.Common.DipToCurrent(75));
mostCurrent._recycler_search.setVisible(anywheresoftware.b4a.keywords.Common.False);
// the search results sit below the search panel
mostCurrent._activity.AddView(mostCurrent._recycler_search.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),_tophang+anywheresoftware.b4a.keywords.Common.DipToCurrent(115),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-_tophang-anywheresoftware.b4a.keywords.Common.DipToCurrent(75)-anywheresoftware.b4a.keywords.Common.DipToCurrent(115));
// White fill with a 5 dip corner radius and a 1 dip gray border, used as the search box
// background.
_xx = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_xx.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(1),anywheresoftware.b4a.keywords.Common.Colors.Gray);
// The search panel is 110 dip tall at top plus 2 dip, so it ends just above the search recycler,
// which starts at top plus 115 dip.
mostCurrent._pnl_seach.Initialize(mostCurrent.activityBA,"");
_myshape = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_myshape.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB(28,28,30),anywheresoftware.b4a.keywords.Common.Colors.RGB(28,28,30)});
_myshape.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
mostCurrent._pnl_seach.setBackground(_myshape.getObject());
mostCurrent._activity.AddView(mostCurrent._pnl_seach.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),_tophang+anywheresoftware.b4a.keywords.Common.DipToCurrent(2),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10),anywheresoftware.b4a.keywords.Common.DipToCurrent(110));
mostCurrent._txtsearch.Initialize(mostCurrent.activityBA,"txtsearch");
// Forcing the Done button makes Enter raise txtsearch_enterpressed, which runs the same search as
// the button.
mostCurrent._txtsearch.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtsearch.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._txtsearch.setHint("Enter keyword to search....");
mostCurrent._txtsearch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._txtsearch.setTextSize(14);
mostCurrent._txtsearch.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("CaviarDreams_Bold.ttf"));
mostCurrent._txtsearch.setBackground(_xx.getObject());
// restore the last searched keyword
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"keywordsearch.txt")) { 
// Restores the file content as it was saved, untrimmed.
mostCurrent._txtsearch.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"keywordsearch.txt")));
 }
mostCurrent._btnsearch.Initialize(mostCurrent.activityBA,"btnsearch");
mostCurrent._btnsearch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btnsearch.setTextSize(16);
mostCurrent._btnsearch.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
mostCurrent._btnsearch.setText(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf002))+" Search"));
_xx = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_dd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_xx.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
_dd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
_statelist = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_statelist.Initialize();
// Pressed is added before enabled because a state list uses the first matching state. In the
// reverse order the pressed colour would never show.
_statelist.AddState(_statelist.State_Pressed,_dd.getObject());
_statelist.AddState(_statelist.State_Enabled,_xx.getObject());
mostCurrent._btnsearch.setBackground(_statelist.getObject());
// Centres the 120 dip button in the panel. Example: a panel 350 px wide at density 1 gives left =
// 175 - 60 = 115.
mostCurrent._pnl_seach.AddView(mostCurrent._btnsearch.getObject(),(int) (mostCurrent._pnl_seach.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent(120)/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent(53),anywheresoftware.b4a.keywords.Common.DipToCurrent(120),anywheresoftware.b4a.keywords.Common.DipToCurrent(45));
mostCurrent._pnl_seach.AddView(mostCurrent._txtsearch.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),mostCurrent._pnl_seach.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(10),anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
mostCurrent._pnl_seach.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts the config sub and returns its wrapper, so that callers can WaitFor "complete" on it.
 */
public static Common.ResumableSubWrapper  _load_config() throws Exception{
ResumableSub_Load_Config rsub = new ResumableSub_Load_Config(null);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Fetches loading.php with a random id and its token, then copies the config fields into the
 * statics. A replacement-app notice blocks, opens the store page and returns "OK". Otherwise the
 * optional interesting-app prompt may open its store page, and the sub returns "OK". A failed
 * request returns "ERROR".
 */
public static class ResumableSub_Load_Config extends BA.ResumableSub {
public ResumableSub_Load_Config(smartapp38.free.lightroompresets.main parent) {
this.parent = parent;
}
smartapp38.free.lightroompresets.main parent;
httpjob _j = null;
String _rndint = "";
JSONParser _parser = null;
Map _root = null;
IntentWrapper _market = null;
String _uri = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this,null);
                return;
            case 0:
                this.state = 1;
_showdialogloading();
_j = new httpjob();
_j._initialize(processBA,"",main.getObject());
// Rnd's upper bound is exclusive, so the id is 0 to 9999 and _fixint derives the index token from
// it.
_rndint = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd(0,10000));
_j._download(_base_url+"loading.php?&id="+_rndint+"&index="+_fixint(_rndint)+"&app="+anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"&v="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 18;
return;
case 18:
this.state = 1;
// Resume re-enters here with the finished job in result[0].
_j = (httpjob) result[0];
break;

case 1:
this.state = 17;
if (_j._success) { 
this.state = 3;
}else {
this.state = 16;
}
break;

case 3:
this.state = 4;
_parser = new JSONParser();
// The body must be one JSON object. The keys below are read one by one with the expected types.
_parser.Initialize(_j._getstring());
_root = _parser.NextObject();
parent._show_interested_app = BA.ObjectToBoolean(_root.Get("Show_Interested_App"));
parent._more_apps_link_dev = BA.ObjectToString(_root.Get("More_Apps_Link_Dev"));
parent._notice_interested_app = BA.ObjectToString(_root.Get("Notice_Interested_App"));
parent._key_yt = BA.ObjectToString(_root.Get("Key_YT"));
parent._quangcaoreward = BA.ObjectToBoolean(_root.Get("quangcaoreward"));
parent._id_replace_app = BA.ObjectToString(_root.Get("ID_Replace_App"));
parent._has_replace_app = BA.ObjectToBoolean(_root.Get("Has_Replace_App"));
parent._notice_replace_app = BA.ObjectToString(_root.Get("Notice_Replace_App"));
parent._link_policy_online = BA.ObjectToString(_root.Get("Link_Policy_Online"));
parent._email_developer = BA.ObjectToString(_root.Get("Email_Developer"));
parent._id_interested_app = BA.ObjectToString(_root.Get("ID_Interested_App"));
parent._by_pass = BA.ObjectToBoolean(_root.Get("By_pass"));
parent._ad_banner_code = BA.ObjectToString(_root.Get("Ad_Banner_Code"));
parent._ad_inter_code = BA.ObjectToString(_root.Get("Ad_Inter_Code"));
parent._ad_reward_code = BA.ObjectToString(_root.Get("Ad_Reward_Code"));
// The job is released once the fields are read. Every later branch works only on the statics.
_j._release();
break;

case 4:
this.state = 7;
if (parent._has_replace_app) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// Msgbox is modal. The store page opens only after the user dismisses the notice, and the sub then
// returns without reaching the interesting-app prompt.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(parent._notice_replace_app),BA.ObjectToCharSequence("Update app"),mostCurrent.activityBA);
_market = new IntentWrapper();
_uri = "market://details?id="+parent._id_replace_app;
_market.Initialize(_market.ACTION_VIEW,_uri);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_market.getObject());
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,"OK");
return;

case 7:
this.state = 14;
if (parent._show_interested_app) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
break;

case 10:
{
this.state = 13;
// The store page opens only for the OK button. Cancel falls through to case 14 and the sub still
// returns "OK".
int _answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent._notice_interested_app),BA.ObjectToCharSequence("New Interesting app"),"OK","Cancel","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 12;
}
break;
}

case 12:
this.state = 13;
_market = new IntentWrapper();
_uri = "market://details?id="+parent._id_interested_app;
_market.Initialize(_market.ACTION_VIEW,_uri);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_market.getObject());
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,"OK");
return;

case 13:
this.state = 14;
break;

case 14:
this.state = 17;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,"OK");
return;

case 16:
this.state = 17;
// On failure the config statics keep the empty and false defaults set by _process_globals and
// _globals.
_j._release();
parent.mostCurrent._beautytoast.showErrorToast("Can not connect to server....Please check your Internet!");
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,"ERROR");
return;

case 17:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Its name matches the "jobdone" event that the resumable subs wait for.
 */
public static void  _jobdone(httpjob _job) throws Exception{
}
public static String  _loadadsadmobbanner() throws Exception{
// The banner uses the unit id from the config and is placed full-width, 50 dip tall, at y 50 dip.
// It is created only after the config wait in _finish_loading.
mostCurrent._bannerviewads.Initialize2(mostCurrent.activityBA,"BannerViewAds",_ad_banner_code,AdViewWrapper.SIZE_BANNER);
mostCurrent._activity.AddView(mostCurrent._bannerviewads.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._bannerviewads.LoadAd();
return "";
}
public static String  _loadadsadmobinter() throws Exception{
// Initialize prepares the interstitial with the config unit id and LoadAd requests it. It is shown
// later through _showfullscreenwall.
mostCurrent._interfullads.Initialize(mostCurrent.activityBA,"InterFullAds",_ad_inter_code);
mostCurrent._interfullads.LoadAd();
return "";
}
public static String  _loadimage(anywheresoftware.b4a.objects.ImageViewWrapper _iv,String _url) throws Exception{
// With the flag set, the shared image loader fetches the URL into the view.
if (_by_pass) { 
mostCurrent._il.loadimg(_url,_iv.getObject());
 }else {
// without the by-pass flag a bundled placeholder logo is shown
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_iv.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"demologo.png").getObject());
 }
return "";
}
/**
 * Starts the search sub and returns its wrapper. _btnsearch_click waits on it for the result list.
 */
public static Common.ResumableSubWrapper  _main_search(String _t) throws Exception{
ResumableSub_main_search rsub = new ResumableSub_main_search(null,_t);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Downloads indexsearch.txt, splits it on line feeds and parses each line as a JSON object. A line
 * is kept when its indextext contains the trimmed, lower-cased query. The returned list holds
 * whole lines, the same form the other lists hold. A failed download still returns the empty list
 * after an error toast.
 */
public static class ResumableSub_main_search extends BA.ResumableSub {
public ResumableSub_main_search(smartapp38.free.lightroompresets.main parent,String _t) {
this.parent = parent;
this._t = _t;
}
smartapp38.free.lightroompresets.main parent;
String _t;
List _listvalue = null;
httpjob _j = null;
String[] _mangchi = null;
String _mapurl = "";
JSONParser _jsondoc = null;
Map _root = null;
String _indextext = "";
String[] _group;
int _index;
int _groupLen;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this,null);
                return;
            case 0:
                this.state = 1;
_showdialogloading();
_listvalue = new List();
_listvalue.Initialize();
_j = new httpjob();
_j._initialize(processBA,"",main.getObject());
_j._download(_base_url+"indexsearch.txt");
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
// Splits on the line feed character alone, so each element is one raw line of the file.
_mangchi = anywheresoftware.b4a.keywords.Common.Regex.Split(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10)),_j._getstring());
break;

case 4:
this.state = 13;
_group = _mangchi;
_index = 0;
_groupLen = _group.length;
this.state = 18;
break;

case 18:
this.state = 13;
if (_index < _groupLen) {
this.state = 6;
_mapurl = _group[_index];
}
break;

case 6:
this.state = 7;
_jsondoc = new JSONParser();
_jsondoc.Initialize(_mapurl);
_root = _jsondoc.NextObject();
_indextext = BA.ObjectToString(_root.Get("indextext"));
break;

case 7:
this.state = 12;
// Only the query is lower-cased. The query " Film " becomes "film" and matches an indextext
// containing "film" but not one containing only "Film".
if (_indextext.contains(_t.trim().toLowerCase())) { 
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

case 19:
this.state = 18;
_index++;
break;

case 13:
this.state = 16;
_j._release();
// Dismisses the dialog opened in case 0 before returning the matches.
parent.mostCurrent._dlgloading.Dismiss();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_listvalue);
return;

case 15:
this.state = 16;
parent.mostCurrent._beautytoast.showErrorToast("Can not connect to server....Please check your Internet!");
_j._release();
parent.mostCurrent._dlgloading.Dismiss();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_listvalue);
return;

case 16:
this.state = -1;
break;

            }
        }
    }
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Starts the loader without waiting. The recycler gets its new adapter whenever the sub completes.
 */
public static void  _naplvfix(Amir_RecyclerView _recycler_psd,String _timkiem,anywheresoftware.b4a.objects.collections.List _listtimkiem) throws Exception{
ResumableSub_naplvfix rsub = new ResumableSub_naplvfix(null,_recycler_psd,_timkiem,_listtimkiem);
rsub.resume(processBA, null);
}
/**
 * Compares _timkiem with each mode in turn, so a single branch runs. moinhat, xemnhieu and
 * categories wait for _read_remote_data with modes newest, hot and cat. recent and favourite read
 * local files, and search takes the passed list. Each branch stores the list in its static before
 * setting a new adapter whose prefix names the matching item-count and bind subs.
 */
public static class ResumableSub_naplvfix extends BA.ResumableSub {
public ResumableSub_naplvfix(smartapp38.free.lightroompresets.main parent,Amir_RecyclerView _recycler_psd,String _timkiem,anywheresoftware.b4a.objects.collections.List _listtimkiem) {
this.parent = parent;
this._recycler_psd = _recycler_psd;
this._timkiem = _timkiem;
this._listtimkiem = _listtimkiem;
}
smartapp38.free.lightroompresets.main parent;
Amir_RecyclerView _recycler_psd;
String _timkiem;
anywheresoftware.b4a.objects.collections.List _listtimkiem;
anywheresoftware.b4a.objects.collections.List _listreturn = null;
Amir_RVAdapter _adapter = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
                    return;
                case 0:
                    this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("11179649","Nghien cuu xem co can phai xoa khong nhe",0);
break;

case 1:
this.state = 4;
if (_timkiem.equals("moinhat")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent._read_remote_data("newest"));
this.state = 50;
return;
case 50:
this.state = 4;
_listreturn = (anywheresoftware.b4a.objects.collections.List) result[0];
// The static is replaced before the adapter is set, because the adapter's count and bind subs read
// the static, not this local.
parent._list_moinhat = _listreturn;
_adapter = new Amir_RVAdapter();
_adapter.Initialize(processBA,"Amir_MoiNhat",_adapter.LOOP_NEVER);
_recycler_psd.setAdapter(_adapter.getObject());
break;

case 4:
this.state = 7;
if (_timkiem.equals("xemnhieu")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent._read_remote_data("hot"));
this.state = 51;
return;
case 51:
this.state = 7;
_listreturn = (anywheresoftware.b4a.objects.collections.List) result[0];
parent._list_xemnhieu = _listreturn;
_adapter = new Amir_RVAdapter();
_adapter.Initialize(processBA,"Amir_XemNhieu",_adapter.LOOP_NEVER);
_recycler_psd.setAdapter(_adapter.getObject());
break;

case 7:
this.state = 10;
if (_timkiem.equals("categories")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent._read_remote_data("cat"));
this.state = 52;
return;
case 52:
this.state = 10;
_listreturn = (anywheresoftware.b4a.objects.collections.List) result[0];
parent._list_categories = _listreturn;
_adapter = new Amir_RVAdapter();
_adapter.Initialize(processBA,"Amir_Categories",_adapter.LOOP_NEVER);
_recycler_psd.setAdapter(_adapter.getObject());
break;

case 10:
this.state = 25;
if (_timkiem.equals("recent")) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 24;
// catchState names the case an exception jumps to. Within these cases a read failure goes to case
// 23 instead of being thrown.
this.catchState = 23;
this.state = 15;
break;

case 15:
this.state = 16;
this.catchState = 23;
break;

case 16:
this.state = 21;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"recent.txt")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 18;
}else {
this.state = 20;
}
break;

case 18:
this.state = 21;
// ReadList gives one entry per stored line, each a JSON string appended by the recent helper.
parent._list_recent = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"recent.txt");
break;

case 20:
this.state = 21;
// A missing file gives an empty, initialized list, so the count sub returns 0 instead of failing.
parent._list_recent.Initialize();
parent._list_recent.Clear();
break;

case 21:
this.state = 24;
break;

case 23:
this.state = 24;
this.catchState = 0;
// A read failure also falls back to an empty list. The recycler is still rebuilt at case 24.
parent._list_recent.Initialize();
parent._list_recent.Clear();
break;

case 24:
this.state = 25;
this.catchState = 0;
_adapter = new Amir_RVAdapter();
_adapter.Initialize(processBA,"Amir_Recent",_adapter.LOOP_NEVER);
_recycler_psd.setAdapter(_adapter.getObject());
// A new adapter is set and then notified, so the grid is redrawn from the reread list.
_recycler_psd.getAdapter2().NotifyDataSetChanged();
break;

case 25:
this.state = 40;
if (_timkiem.equals("favourite")) { 
this.state = 27;
}
break;

case 27:
this.state = 28;
break;

case 28:
this.state = 39;
this.catchState = 38;
this.state = 30;
break;

case 30:
this.state = 31;
this.catchState = 38;
break;

case 31:
this.state = 36;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"favourite.txt")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 33;
}else {
this.state = 35;
}
break;

case 33:
this.state = 36;
// Same pattern as recent: favourite.txt is read line by line, and a missing or unreadable file
// gives an empty list.
parent._list_favourite = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"favourite.txt");
break;

case 35:
this.state = 36;
parent._list_favourite.Initialize();
parent._list_favourite.Clear();
break;

case 36:
this.state = 39;
break;

case 38:
this.state = 39;
this.catchState = 0;
parent._list_favourite.Initialize();
parent._list_favourite.Clear();
break;

case 39:
this.state = 40;
this.catchState = 0;
_adapter = new Amir_RVAdapter();
_adapter.Initialize(processBA,"Amir_Favourite",_adapter.LOOP_NEVER);
_recycler_psd.setAdapter(_adapter.getObject());
_recycler_psd.getAdapter2().NotifyDataSetChanged();
break;

case 40:
this.state = 49;
if (_timkiem.equals("search")) { 
this.state = 42;
}
break;

case 42:
this.state = 43;
break;

case 43:
this.state = 48;
this.catchState = 47;
this.state = 45;
break;

case 45:
this.state = 48;
this.catchState = 47;
// The search list comes from the caller's result, not from a download made here.
parent._list_search = _listtimkiem;
break;

case 47:
this.state = 48;
this.catchState = 0;
parent._list_search.Initialize();
parent._list_search.Clear();
break;

case 48:
this.state = 49;
this.catchState = 0;
_adapter = new Amir_RVAdapter();
_adapter.Initialize(processBA,"Amir_Search",_adapter.LOOP_NEVER);
_recycler_psd.setAdapter(_adapter.getObject());
break;

case 49:
this.state = -1;
break;
            }
        } catch (Exception e) {
            // catchState 0 means the failing case was outside every try region, so the exception
            // propagates. Otherwise the loop continues at the catch case with the exception
            // recorded.
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Its name matches the "complete" event that WaitFor uses for resumable-sub results.
 */
public static void  _complete(anywheresoftware.b4a.objects.collections.List _listreturn) throws Exception{
}
/**
 * Item ids 2 to 6 match those set in _button4_click. Feedback email, share, rate, more apps and
 * privacy policy map to them in that order. Always returns False.
 */
public static boolean  _popupmainmenu_menuitemclick(int _itemid) throws Exception{
if (_itemid==2) { 
mostCurrent._mycodeusing._feedbackemail(mostCurrent.activityBA,"Send suggest for app "+anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"Need make this some improvement:");
 }
if (_itemid==3) { 
_cmd_shareapp_click();
 }
if (_itemid==4) { 
_ratemyappgood();
 }
if (_itemid==5) { 
_cmd_moreapps_click();
 }
if (_itemid==6) { 
_viewdialogpolicy();
 }
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Expects the structure built by _puboncreateviewholder: child 0 of the holder is the item panel,
 * whose children 0 and 1 are the image and the label. The parsed map becomes the panel's tag for
 * _itempanel_click. The holder height is set to its width minus 10 dip, so a 360 px holder is 350
 * px tall at density 1.
 */
public static String  _pubonbinderviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemholder,anywheresoftware.b4a.objects.collections.Map _jsonparsed) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _xx = null;
anywheresoftware.b4a.objects.ImageViewWrapper _ivx = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(_itemholder.GetView(0).getObject()));
_p.setTag(_jsonparsed.getObject());
_xx = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_xx.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB(60,64,67),anywheresoftware.b4a.keywords.Common.DipToCurrent(4));
_p.setBackground(_xx.getObject());
_p.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent(4));
_setcliptooutline(_p);
_ivx = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ivx.setObject((android.widget.ImageView)(_p.GetView(0).getObject()));
_ivx.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.NO_GRAVITY);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_p.GetView(1).getObject()));
// The thumbnail address comes from the item's id placed into the template.
_loadimage(_ivx,_url_thumbnail.replace("{idpost}",BA.ObjectToString(_jsonparsed.Get("id"))));
_lbl.setText(BA.ObjectToCharSequence(_jsonparsed.Get("title")));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_itemholder.setHeight(_itemholder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
return "";
}
/**
 * Same steps as the preset binder, but it reads icon and name, and the holder height is width
 * minus 70 dip, so a 360 px holder is 290 px tall at density 1.
 */
public static String  _pubonbinderviewholdercat(anywheresoftware.b4a.objects.PanelWrapper _itemholder,anywheresoftware.b4a.objects.collections.Map _jsonparsed) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _xx = null;
anywheresoftware.b4a.objects.ImageViewWrapper _ivx = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(_itemholder.GetView(0).getObject()));
_p.setTag(_jsonparsed.getObject());
_xx = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_xx.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB(60,64,67),anywheresoftware.b4a.keywords.Common.DipToCurrent(4));
_p.setBackground(_xx.getObject());
_p.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent(4));
_setcliptooutline(_p);
_ivx = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ivx.setObject((android.widget.ImageView)(_p.GetView(0).getObject()));
_ivx.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.NO_GRAVITY);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_p.GetView(1).getObject()));
_loadimage(_ivx,_url_thumbnail.replace("{idpost}",BA.ObjectToString(_jsonparsed.Get("icon"))));
_lbl.setText(BA.ObjectToCharSequence(_jsonparsed.Get("name")));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_itemholder.setHeight(_itemholder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(70));
return "";
}
/**
 * Builds one preset cell: a panel of width minus 10 by width minus 20 dip, a square image shifted
 * up 35 dip, and a two-line gray label at width minus 60 dip. The child order must match what
 * _pubonbinderviewholder reads.
 */
public static String  _puboncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemholder) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _itempanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv1 = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
_itempanel = new anywheresoftware.b4a.objects.PanelWrapper();
_itempanel.Initialize(mostCurrent.activityBA,"itempanel");
_itemholder.AddView(_itempanel.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),_itemholder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(10),_itemholder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(20));
_iv1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv1.Initialize(mostCurrent.activityBA,"");
_itempanel.AddView(_iv1.getObject(),-anywheresoftware.b4a.keywords.Common.DipToCurrent(1),-anywheresoftware.b4a.keywords.Common.DipToCurrent(35),_itemholder.getWidth(),_itemholder.getWidth());
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.Initialize(mostCurrent.activityBA,"");
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("CaviarDreams_Bold.ttf"));
_itempanel.AddView(_label1.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(3),_itemholder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(60),_itempanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(6),anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
_setlines(_label1,2);
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(152,152,154));
_label1.setTextSize(13);
return "";
}
/**
 * The dlg_ratingapp prefix sends button presses to _dlg_ratingapp_onclick. The dialog cannot be
 * dismissed without pressing a button.
 */
public static String  _ratemyappgood() throws Exception{
de.donmanfred.AlertDialogBuilder _dlg = null;
_dlg = new de.donmanfred.AlertDialogBuilder();
_dlg.Initialize(mostCurrent.activityBA,"dlg_ratingapp");
_dlg.setCancelable(anywheresoftware.b4a.keywords.Common.False).setNeutralButton(BA.ObjectToCharSequence("Cancel")).setNegativeButton(BA.ObjectToCharSequence("1-4 Stars")).setPositiveButton(BA.ObjectToCharSequence("5 Stars")).setIcon2(_fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf087)),anywheresoftware.b4a.keywords.Common.False,30,anywheresoftware.b4a.keywords.Common.Colors.RGB(9,119,210)).getObject()).setTitle(BA.ObjectToCharSequence("Rate app")).setMessage(BA.ObjectToCharSequence("I'm a new programmer, programming is my passion, if you like the app you can rate 5 stars or give suggestions!")).show();
return "";
}
/**
 * Starts the list loader for one mode and returns its wrapper for _naplvfix to wait on.
 */
public static Common.ResumableSubWrapper  _read_remote_data(String _mode) throws Exception{
ResumableSub_Read_Remote_Data rsub = new ResumableSub_Read_Remote_Data(null,_mode);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Requests getlist.php for the mode, splits the reply on line feeds and keeps every non-blank line
 * as one item. A reply of "a", an empty line and "b" gives the two items a and b. A failed request
 * returns the empty list after an error toast.
 */
public static class ResumableSub_Read_Remote_Data extends BA.ResumableSub {
public ResumableSub_Read_Remote_Data(smartapp38.free.lightroompresets.main parent,String _mode) {
this.parent = parent;
this._mode = _mode;
}
smartapp38.free.lightroompresets.main parent;
String _mode;
List _listvalue = null;
httpjob _j = null;
String[] _mangchi = null;
String _mapurl = "";
String[] _group;
int _index;
int _groupLen;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this,null);
                return;
            case 0:
                this.state = 1;
_showdialogloading();
_listvalue = new List();
_listvalue.Initialize();
_j = new httpjob();
_j._initialize(processBA,"",main.getObject());
// The token is built from _key_yt, which only a successful _load_config sets. After a failed one
// both are empty, the request fails and the error branch below shows the toast.
_j._download(_base_url+"getlist.php?mode="+_mode+"&id="+_key_yt+"&index="+_fixint(_key_yt)+"&app="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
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
_mangchi = anywheresoftware.b4a.keywords.Common.Regex.Split(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10)),_j._getstring());
break;

case 4:
this.state = 13;
_group = _mangchi;
_index = 0;
_groupLen = _group.length;
this.state = 18;
break;

case 18:
this.state = 13;
if (_index < _groupLen) {
this.state = 6;
_mapurl = _group[_index];
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
// Lines of only spaces are dropped too, since the test trims first. Kept lines are stored
// untrimmed.
if (_mapurl.trim().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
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

case 19:
this.state = 18;
_index++;
break;

case 13:
this.state = 16;
_j._release();
parent.mostCurrent._dlgloading.Dismiss();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_listvalue);
return;

case 15:
this.state = 16;
parent.mostCurrent._beautytoast.showErrorToast("Can not connect to server....Please check your Internet!");
_j._release();
// Both exits dismiss the dialog and return a list, so callers always get an initialized, possibly
// empty, list.
parent.mostCurrent._dlgloading.Dismiss();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_listvalue);
return;

case 16:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Runs without being awaited. The permission outcome arrives later through
 * activity_permissionresult.
 */
public static void  _request_permission() throws Exception{
ResumableSub_Request_Permission rsub = new ResumableSub_Request_Permission(null);
rsub.resume(processBA, null);
}
/**
 * Shows an async message box with a single OK button and waits for msgbox_result. Only a positive
 * answer asks Android for the storage write permission.
 */
public static class ResumableSub_Request_Permission extends BA.ResumableSub {
public ResumableSub_Request_Permission(smartapp38.free.lightroompresets.main parent) {
this.parent = parent;
}
smartapp38.free.lightroompresets.main parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Please allow app to save LR preset files on your phone !"),BA.ObjectToCharSequence("Allow Permissions"),"OK","","",anywheresoftware.b4a.keywords.Common.Application.getIcon(),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
// The message box button code arrives in result[0].
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._easy_permission.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
break;

case 4:
this.state = -1;
break;

            }
        }
    }
}
public static String  _setcliptooutline(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
JavaObject _jo = null;
// setClipToOutline exists from API 21, so older devices skip it and keep square-cornered images.
if (Phone.getSdkVersion()>=21) { 
_jo = new JavaObject();
_jo.setObject(_p.getObject());
_jo.RunMethod("setClipToOutline",new Object[]{anywheresoftware.b4a.keywords.Common.True});
 }
return "";
}
/**
 * Calls TextView.setLines through reflection, fixing the label's height to exactly n lines of
 * text.
 */
public static String  _setlines(anywheresoftware.b4a.objects.LabelWrapper _lbl,int _n) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(_lbl.getObject());
_jo.RunMethod("setLines",new Object[]{_n});
return "";
}
/**
 * Builds a splash view: the app icon 120 dip square centred at y 60 dip, a two-line label at y
 * 150, and an 80 dip indicator centred at y 250. On a 360 px screen at density 1 the icon's left
 * edge is (360 - 120) / 2 = 120. It also initializes the toast helper.
 */
public static String  _show_loading() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iv1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
de.donmanfred.AVLoadingIndicatorViewWrapper _indicator = null;
mostCurrent._beautytoast.Initialize(processBA);
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.setColor(mostCurrent._mycodeusing._getvaluecolorfrommanifest(mostCurrent.activityBA,"colorPrimary"));
_iv1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv1.Initialize(mostCurrent.activityBA,"");
_iv1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_iv1.setBitmap(anywheresoftware.b4a.keywords.Common.Application.getIcon().getObject());
_iv1.SetLayoutAnimated(0,0,0,anywheresoftware.b4a.keywords.Common.DipToCurrent(120),anywheresoftware.b4a.keywords.Common.DipToCurrent(120));
mostCurrent._activity.AddView(_iv1.getObject(),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(120))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent(60),anywheresoftware.b4a.keywords.Common.DipToCurrent(120),anywheresoftware.b4a.keywords.Common.DipToCurrent(120));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"");
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("visionregular.ttf"));
_lb.setTextSize(16);
_lb.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb.SetLayoutAnimated(0,0,0,anywheresoftware.b4a.keywords.Common.DipToCurrent(120),anywheresoftware.b4a.keywords.Common.DipToCurrent(120));
_lb.setText(BA.ObjectToCharSequence("Loading...."+anywheresoftware.b4a.keywords.Common.CRLF+"Please connect to Internet!"));
mostCurrent._activity.AddView(_lb.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),anywheresoftware.b4a.keywords.Common.DipToCurrent(150),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(120));
_indicator = new de.donmanfred.AVLoadingIndicatorViewWrapper();
_indicator.Initialize(processBA,5);
_indicator.setIndicatorId(5);
mostCurrent._activity.AddView(_indicator.getObject(),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(80))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent(250),anywheresoftware.b4a.keywords.Common.DipToCurrent(80),anywheresoftware.b4a.keywords.Common.DipToCurrent(80));
return "";
}
/**
 * Any failure while building or showing the dialog is logged and stored, not thrown, so the
 * caller's download still goes ahead.
 */
public static String  _showdialogloading() throws Exception{
JSArcConfiguration _arcconfig = null;
try {
_arcconfig = new JSArcConfiguration();
_arcconfig.Initialize(processBA);
_arcconfig.setLoaderStyle(1);
_arcconfig.setColors(new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB(225,91,100),anywheresoftware.b4a.keywords.Common.Colors.RGB(248,178,106),anywheresoftware.b4a.keywords.Common.Colors.RGB(171,189,129)});
_arcconfig.setText("Loading..Please wait...");
mostCurrent._dlgloading.Initialize(mostCurrent.activityBA,"dlg");
mostCurrent._dlgloading.Show2(_arcconfig,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("11114122",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 }
return "";
}
/**
 * Shows the interstitial when it is ready and requests the next one right away. When it is not
 * ready it only starts a load.
 */
public static String  _showfullscreenwall() throws Exception{
try {
if (mostCurrent._interfullads.getReady()) { 
mostCurrent._interfullads.Show();
mostCurrent._interfullads.LoadAd();
 }else {
mostCurrent._interfullads.LoadAd();
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 }
return "";
}
/**
 * Runs the same path as the search button, including the empty-keyword check.
 */
public static String  _txtsearch_enterpressed() throws Exception{
_btnsearch_click();
return "";
}
public static String  _view_more_apps() throws Exception{
de.donmanfred.AlertDialogBuilder _dlg = null;
_dlg = new de.donmanfred.AlertDialogBuilder();
_dlg.Initialize(mostCurrent.activityBA,"dlg_viewingapp");
// The dlg_viewingapp prefix sends presses to _dlg_viewingapp_onclick, where only the positive
// button acts.
_dlg.setCancelable(anywheresoftware.b4a.keywords.Common.False).setNeutralButton(BA.ObjectToCharSequence("Cancel")).setNegativeButton(BA.ObjectToCharSequence("")).setPositiveButton(BA.ObjectToCharSequence("View Apps")).setIcon2(_fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf009)),anywheresoftware.b4a.keywords.Common.False,30,anywheresoftware.b4a.keywords.Common.Colors.RGB(9,119,210)).getObject()).setTitle(BA.ObjectToCharSequence("View More Apps")).setMessage(BA.ObjectToCharSequence("Programming is my passion, if you like the my apps, you can see more my apps on Google Play!")).show();
return "";
}
public static String  _viewdialogpolicy() throws Exception{
de.donmanfred.AlertDialogBuilder _dlg = null;
_dlg = new de.donmanfred.AlertDialogBuilder();
_dlg.Initialize(mostCurrent.activityBA,"dlg_viewpolicy");
// The dlg_viewpolicy prefix sends presses to _dlg_viewpolicy_onclick, which opens the policy link
// only on OK.
_dlg.setCancelable(anywheresoftware.b4a.keywords.Common.False).setNeutralButton(BA.ObjectToCharSequence("Cancel")).setNegativeButton(BA.ObjectToCharSequence("")).setPositiveButton(BA.ObjectToCharSequence("OK")).setIcon2(_fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf007)),anywheresoftware.b4a.keywords.Common.False,30,anywheresoftware.b4a.keywords.Common.Colors.RGB(9,119,210)).getObject()).setTitle(BA.ObjectToCharSequence("Privacy Policy")).setMessage(BA.ObjectToCharSequence("Do you want to read privacy policy?")).show();
return "";
}
/**
 * A small record type. Initialize marks it initialized and clears the name and time fields to
 * empty and zero.
 */
public static class _filetextanddatetime{
public boolean IsInitialized;
public String FileNameStr;
public long DateValue;
public void Initialize() {
IsInitialized = true;
FileNameStr = "";
DateValue = 0L;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
/**
 * Polls every 5 ms until the root layout has a width. It then fixes the layout params to the
 * measured size and runs afterFirstLayout once. It stops early if the flag is already set or no
 * instance is current.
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
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
    }
}
/**
 * runDirectly raises activity_keypress and treats a null or true result as consumed. A false
 * result for Back finishes the activity. A false result for any other key returns false, so
 * onKeyDown falls back to the default handling.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int kc) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, kc);
		if (res == null || res == true) {
			return true;
		}
		else if (kc == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
			finish();
			return true;
		}
		return false;
	}
	
}
}
