/*
 * Shows the presets of one tag as a two-column recycler grid and opens the one the user taps. The
 * Android lifecycle methods forward to a process-wide BA. onCreate sets up the layout,
 * WaitForLayout polls until the layout has a width, and afterFirstLayout then runs the process
 * globals, the globals, activity_create and activity_resume in that order. The activity_create
 * handler downloads the tag's rows, one JSON object per non-blank line, into the static _list_tags
 * and then attaches an adapter whose item-count, create and bind callbacks all read that list. A
 * tap on a cell reads the row map kept in the panel's tag, records it as recent and starts
 * act_viewpreset.
 */
package smartapp38.free.lightroompresets;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import com.aghajari.freerv.Amir_RVAdapter;
import com.aghajari.freerv.Amir_RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

// The presets of one tag or category (main._itempanel_click sets _idtags), in a two-column grid.
public class act_viewtags extends Activity implements B4AActivity{
	/**
	 * The instance that is being created or is resumed. onCreate and onResume set it and onPause
	 * clears it; the delayed runnables check it so that a stale instance does nothing.
	 */
	public static act_viewtags mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width. Each onCreate resets it, so a recreated
	 * instance waits for its layout again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process has been raised; it is passed to
	 * that event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate and kept for later instances; it holds the loaded subs and
	 * raises every event.
	 */
	public static BA processBA;
	/**
	 * Null until afterFirstLayout builds it; onPause returns early while _activity is still null,
	 * so it never reads this field before then.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * An instance that was paused without finishing; the next onCreate finishes it, and onDestroy
     * clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Whether activity_keypress exists, looked up on the first key press; null means it has not
     * been looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// This is the first creation in the process: build the process BA, load the subs by
		// reflection and set the layout scale from the screen density.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "smartapp38.free.lightroompresets", "smartapp38.free.lightroompresets.act_viewtags");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_viewtags).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The shared BA has no activity until afterFirstLayout stores a weak reference to the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when startFromActivity returns true; wl is
        // passed to that call as well.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Reposts itself every 5 ms until the layout has a width, then copies the measured height and
	 * width into the layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if an earlier run already finished, or if the activity was paused in the
			// meantime (mostCurrent is null then).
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
	private void afterFirstLayout() {
        // A newer instance may have become current during the wait; only the current one builds
        // its views.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "smartapp38.free.lightroompresets", "smartapp38.free.lightroompresets.act_viewtags");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL (first time only) and CREATE events are raised and the activity
        // wrapper is re-bound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "smartapp38.free.lightroompresets.act_viewtags", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // main's process globals run before this activity's globals, and both run before
        // activity_create uses them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (act_viewtags) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during activity_create, this one skips the resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_viewtags) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so that onCreateOptionsMenu runs again and
        // picks up items added during activity_create; a failure is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items collected here become menu entries in onCreateOptionsMenu; the list is created on
	 * first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when activity_actionbarhomeclick exists;
            // onOptionsItemSelected raises that event for android.R.id.home.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items, returning false means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items marked addToBar go into the action bar when there is room.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its lower-cased event name plus _click with its title as sender;
			// for example, event Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
       // Raised only when the sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
    public static Class<?> getObject() {
		return act_viewtags.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks come first, then activity_keypress if that sub exists; otherwise the system
        // handles the key.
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
				// Other keys are raised at once; a false result lets the system handle the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result consumes the key. A false result finishes the activity on Back and
         * returns false for any other key. _activity_keypress returns true for Back after closing
         * through _cmdbackapp_click.
         */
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
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Cached the same way as onKeySubExist: looked up once, on the first key release.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the release.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent instead of the one that started the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        // The activity was paused before afterFirstLayout built _activity, so no events were
        // raised yet and there is nothing to pause.
        if (_activity == null)
            return;
        // A stale instance must not pause the state of the current one.
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before activity_pause is raised.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (act_viewtags) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // While paused, mostCurrent is null, so WaitForLayout and ResumeMessage do nothing.
        mostCurrent = null;
        // An instance that is not finishing is kept weakly, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that a later onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activity_resume is raised here only after afterFirstLayout has run; afterFirstLayout
        // raises the first resume itself.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted so that activity_resume is raised after onResume returns. It does nothing if, by
     * then, another instance or no instance is current; the weak reference lets a closed activity
     * be collected.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            act_viewtags mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_viewtags) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The data goes to the BA for whoever started the request; hooks get only the request and
		// result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, with true when that permission
     * was granted.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }

    }
    /**
     * Runs main's initializeProcessGlobals by reflection; any failure is rethrown unchecked and
     * stops the create.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Goes into the idtag parameter of the list request in the resumable sub.
 */
public static String _idtags = "";
/**
 * Holds the rows as JSON text, one row per cell. It is static so the item count, binding and
 * clicks read the same list, and it is replaced by an empty list on each create before the
 * download.
 */
public static List _list_tags = null;
public ButtonWrapper _cmdbackapp = null;
public Amir_RecyclerView _recycler_tags = null;
public de.donmanfred.UniversalImageLoader _il = null;
public de.donmanfred.uilOptions _iloptions = null;
public class_recentview _current_recent = null;
public class_favorite _current_favorite = null;
public static String  _process_globals() throws Exception{
_idtags = "";
_list_tags = new List();
return "";
}
public static String  _globals() throws Exception{
// Runs through the globals event after mostCurrent is set, so each instance gets its own views and
// helpers.
mostCurrent._cmdbackapp = new ButtonWrapper();
mostCurrent._recycler_tags = new Amir_RecyclerView();
mostCurrent._il = new de.donmanfred.UniversalImageLoader();
mostCurrent._iloptions = new de.donmanfred.uilOptions();
mostCurrent._current_recent = new class_recentview();
mostCurrent._current_favorite = new class_favorite();
return "";
}
public static void  _activity_create(boolean _firsttime) throws Exception{
// The sub stops at its first WaitFor; resume is called again when jobdone arrives.
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
// The grid goes below the back button; the tag's presets are read as main reads its lists.
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(smartapp38.free.lightroompresets.act_viewtags parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
smartapp38.free.lightroompresets.act_viewtags parent;
boolean _firsttime;
httpjob _j = null;
int _top = 0;
Amir_RVAdapter _adapter = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // state selects where to continue: 0 is the start, 1 is after the download and -1 ends the
    // sub.
    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = -1;
// The recent and favourite stores and the image loader are set up before any cell binds; images
// are decoded as RGB_565 and cached in memory and on disc.
mostCurrent._current_recent._initialize(processBA);
mostCurrent._current_favorite._initialize(processBA);
mostCurrent._iloptions.Initialize(processBA);
mostCurrent._iloptions.bitmapConfig565().cacheInMemory(Common.True).cacheOnDisc(Common.True).delayBeforeLoading(0);
mostCurrent._il.Initialize(processBA,"uil",mostCurrent._iloptions.build());
// The layout fills _cmdbackapp, whose top and height are read just below.
mostCurrent._activity.LoadLayout("xml_viewtags",mostCurrent.activityBA);
mostCurrent._activity.setColor(Common.Colors.Black);
mostCurrent._recycler_tags.Initializer(processBA,"Amir_Tags").GridView(2).Build();
// For example, a button top of 10 and height of 50 at density 1 give _top = 10 + 50 + 5 = 65, so
// the grid starts at 65 and is the screen height minus 65 tall.
_top = mostCurrent._cmdbackapp.getTop()+mostCurrent._cmdbackapp.getHeight()+Common.DipToCurrent(5);
mostCurrent._activity.AddView(mostCurrent._recycler_tags.getObject(),0,_top,Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(100,mostCurrent.activityBA)-_top);
// A fresh list, so rows from an earlier create are not kept.
_list_tags = new List();
_list_tags.Initialize();
_j = new httpjob();
_j._initialize(processBA,"",act_viewtags.getObject());
// The URL combines main's base URL, the tag id, main's key and its _fixint value, and the package
// name.
_j._download(main._base_url+"getlist.php?mode=tag&idtag="+_idtags+"&id="+main._key_yt+"&index="+main._fixint(main._key_yt)+"&app="+Common.Application.getPackageName());
// Returns here; when jobdone arrives, resume gets the finished job in result[0] and state 1
// handles it.
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 1;
return;
case 1:
this.state = -1;
_j = (httpjob) result[0];
if (_j._success) {
// Each non-blank line becomes one row; blank lines, such as one left by a trailing newline, are
// dropped.
for (String _line : Common.Regex.Split("\n",_j._getstring())) {
if (_line.trim().equals("")==Common.False) _list_tags.Add(_line);
 }
 }else {
// On failure the list stays empty and the grid is still attached, with zero items.
Common.ToastMessageShow(BA.ObjectToCharSequence("Can not connect to server....Please check your Internet!"),Common.True);
 }
// The job is released in both cases, after its text has been read.
_j._release();
_adapter = new Amir_RVAdapter();
// The adapter raises Amir_Tags events, which the _amir_tags_ subs below answer. It is attached
// only after the list is filled, so the first item count is already final.
_adapter.Initialize(processBA,"Amir_Tags",_adapter.LOOP_NEVER);
mostCurrent._recycler_tags.setAdapter(_adapter.getObject());
break;
            }
        }
    }
}
public static void  _jobdone(httpjob _job) throws Exception{
}
/**
 * Back is consumed (True) and closes the activity through _cmdbackapp_click; any other key returns
 * False and goes to the system.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) {
_cmdbackapp_click();
return Common.True;
 }
return Common.False;
}
public static String  _cmdbackapp_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static int  _amir_tags_getitemcount() throws Exception{
// The number of rows read: 0 before the download finishes or after it fails.
return _list_tags.getSize();
}
// main._puboncreateviewholder's cell, made here: main.mostCurrent is null while main is paused.
public static String  _amir_tags_oncreateviewholder(PanelWrapper _itemholder,int _viewtype) throws Exception{
// The build order is fixed: the panel is child 0 of the holder, the image is child 0 of the panel
// and the label is child 1. Binding finds the views by these indexes.
PanelWrapper _itempanel = new PanelWrapper();
_itempanel.Initialize(mostCurrent.activityBA,"itempanel");
// The panel is inset 5 dip; for example, a 180-dip holder gives a panel 170 wide and 160 high.
_itemholder.AddView(_itempanel.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),_itemholder.getWidth()-Common.DipToCurrent(10),_itemholder.getWidth()-Common.DipToCurrent(20));
ImageViewWrapper _iv1 = new ImageViewWrapper();
_iv1.Initialize(mostCurrent.activityBA,"");
// The image is as wide as the holder and shifted 1 dip left and 35 dip up, so part of it lies
// above the panel's top.
_itempanel.AddView(_iv1.getObject(),-Common.DipToCurrent(1),-Common.DipToCurrent(35),_itemholder.getWidth(),_itemholder.getWidth());
LabelWrapper _label1 = new LabelWrapper();
_label1.Initialize(mostCurrent.activityBA,"");
_label1.setTypeface(Common.Typeface.LoadFromAssets("CaviarDreams_Bold.ttf"));
// The label starts 60 dip above the holder's width; at 180 dip it starts at 120 and is 40 dip
// high.
_itempanel.AddView(_label1.getObject(),Common.DipToCurrent(3),_itemholder.getWidth()-Common.DipToCurrent(60),_itempanel.getWidth()-Common.DipToCurrent(6),Common.DipToCurrent(40));
main._setlines(_label1,2);
_label1.setTextColor(Common.Colors.RGB(152,152,154));
_label1.setTextSize(13);
return "";
}
// main._pubonbinderviewholder with this activity's image loader; the row's map is the panel's tag.
public static String  _amir_tags_onbindviewholder(PanelWrapper _itemholder,int _position) throws Exception{
JSONParser _jsondoc = new JSONParser();
// The row text is parsed on every bind, including when a holder is reused for another position.
_jsondoc.Initialize(BA.ObjectToString(_list_tags.Get(_position)));
Map _jsonparsed = _jsondoc.NextObject();
PanelWrapper _p = new PanelWrapper();
_p.setObject((ViewGroup)(_itemholder.GetView(0).getObject()));
_p.setTag(_jsonparsed.getObject());
anywheresoftware.b4a.objects.drawable.ColorDrawable _xx = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_xx.Initialize(Common.Colors.RGB(60,64,67),Common.DipToCurrent(4));
_p.setBackground(_xx.getObject());
_p.setElevation(Common.DipToCurrent(4));
main._setcliptooutline(_p);
ImageViewWrapper _ivx = new ImageViewWrapper();
_ivx.setObject((android.widget.ImageView)(_p.GetView(0).getObject()));
// With main._by_pass, the thumbnail URL is main's template with {idpost} replaced by the row's id;
// otherwise the cell shows the bundled demologo.png.
if (main._by_pass) {
mostCurrent._il.loadimg(main._url_thumbnail.replace("{idpost}",BA.ObjectToString(_jsonparsed.Get("id"))),_ivx.getObject());
 }else {
_ivx.setGravity(Common.Gravity.FILL);
_ivx.setBitmap(Common.LoadBitmap(Common.File.getDirAssets(),"demologo.png").getObject());
 }
LabelWrapper _lbl = new LabelWrapper();
_lbl.setObject((android.widget.TextView)(_p.GetView(1).getObject()));
_lbl.setText(BA.ObjectToCharSequence(_jsonparsed.Get("title")));
_lbl.setGravity(Common.Gravity.CENTER);
// For example, a 180-dip holder becomes 170 high: a 5-dip top margin, the 160-dip panel, then 5
// dip below it.
_itemholder.setHeight(_itemholder.getWidth()-Common.DipToCurrent(10));
return "";
}
// As main._itempanel_click for a preset: recent, favourite state, then act_viewpreset.
public static String  _itempanel_click() throws Exception{
PanelWrapper _myitem = new PanelWrapper();
// The sender is the tapped panel; binding stored the row map in its tag.
_myitem.setObject((ViewGroup)(Common.Sender(mostCurrent.activityBA)));
Map _data = new Map();
_data.setObject((Map.MyMap)(_myitem.getTag()));
act_viewpreset._id_current_post = BA.ObjectToString(_data.Get("id"));
act_viewpreset._titlepreset = BA.ObjectToString(_data.Get("title"));
// The map is turned into JSON text; the recent list, act_viewpreset and the favourite check all
// get that same text.
JSONParser.JSONGenerator _jsonstring = new JSONParser.JSONGenerator();
_jsonstring.Initialize(_data);
mostCurrent._current_recent._them_vao_recent(_jsonstring.ToString());
act_viewpreset._currentjsonstring = _jsonstring.ToString();
// All act_viewpreset fields are set before StartActivity.
act_viewpreset._isfav = mostCurrent._current_favorite._check_da_tontai(_jsonstring.ToString());
Common.StartActivity(processBA,act_viewpreset.getObject());
return "";
}
}
