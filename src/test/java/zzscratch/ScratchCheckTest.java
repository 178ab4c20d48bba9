package zzscratch;

import static org.junit.Assert.*;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import smartapp38.free.lightroompresets.*;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class ScratchCheckTest {
  public static BA processBA;
  public static java.util.List<Integer> clicks = new java.util.ArrayList<>();
  public static int closed;
  public static void _tabs_tabclick(int i) { clicks.add(i); }
  public static void _before_close2(clsfloatingwindow w) throws Exception { closed++; w._close(); }

  @Test public void views() throws Exception {
    Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    processBA = new BA(a, null, null, "smartapp38.free.lightroompresets", "zz");
    processBA.loadHtSubs(ScratchCheckTest.class);
    BALayout root = new BALayout(a); a.setContentView(root);
    BALayout base = new BALayout(a); root.addView(base, new BALayout.LayoutParams(0, 0, 600, 100));
    astabmenu t = new astabmenu();
    t._initialize(processBA, ScratchCheckTest.class, "Tabs");
    t._designercreateview(base, new LabelWrapper(), null);
    for (int i = 0; i < 3; i++) { B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper(); b.setObject(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)); t._addtab(0xff00ff00, "T" + i, b, ""); }
    t._settabbackgroundcolor(0, 0xff111111);
    t._settab(1, true, true);
    assertTrue(clicks.isEmpty());
    t._text_font = B4XViewWrapper.XUI.CreateFont(android.graphics.Typeface.DEFAULT, 13);
    t._commitchanges();
    assertEquals(3, base.getChildCount());
    assertEquals(1, t._getcurrentindex());
    base.getChildAt(2).performClick();
    assertEquals(java.util.List.of(2), clicks);
    t._settab(0, true, true);
    assertEquals(java.util.List.of(2, 0), clicks);
    ShadowLooper.idleMainLooper();
    System.out.println("tab0 width " + base.getChildAt(0).getWidth() + " text " + ((TextView) ((ViewGroup) base.getChildAt(0)).getChildAt(1)).getText());

    PanelWrapper p = new PanelWrapper(); p.setObject(root);
    clsfloatingwindow w = new clsfloatingwindow();
    w._initialize(processBA, p, 10, 20, 300, 400, ScratchCheckTest.class);
    w._settitletext("Help"); w._enableclosebutton(true, true, "Before_Close2"); w._enableresizebutton(true);
    w._maximumwidthafterresize = 580; w._maximumheightafterresize = 700;
    w._settitletextsize(13); w._colorw(0xff000000); w._setborder(0xff000000, 1);
    assertTrue(w.IsInitialized());
    w._aspanel().LoadLayout("xml_guide", processBA);
    System.out.println("content children " + w._aspanel().getObject().getChildCount() + " size " + w._aspanel().getWidth() + "x" + w._aspanel().getHeight());
    assertEquals(2, root.getChildCount());
    w._btnresize.performClick();
    assertEquals(580, w._window.getLayoutParams().width);
    w._btnresize.performClick();
    assertEquals(300, w._window.getLayoutParams().width);
    w._btnclose.performClick();
    assertEquals(1, closed);
    assertEquals(1, root.getChildCount());

    BALayout b2 = new BALayout(a); root.addView(b2, new BALayout.LayoutParams(0, 200, 100, 40));
    scrollinglabel s = new scrollinglabel();
    s._initialize(processBA, null, "x");
    LabelWrapper l = new LabelWrapper(); l.setObject(new TextView(a));
    s._designercreateview(b2, l, null);
    s._settext("A very long title that needs to scroll along the line");
    ShadowLooper.idleMainLooper();
    assertEquals("A very long title that needs to scroll along the line", s._tv.getText().toString());
    assertEquals(100, s._tv.getWidth());
  }

  @Test public void tags() throws Exception {
    Process srv = new ProcessBuilder("java", "stubs/server/Server.java", "8799").inheritIO().start();
    try {
      Thread.sleep(2500);
      BA.applicationContext = org.robolectric.RuntimeEnvironment.getApplication();
      main.initializeProcessGlobals();
      main._base_url = "http://127.0.0.1:8799/"; main._url_thumbnail = main._base_url + "THUMBFIRST/{idpost}.jpg";
      main._key_yt = new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(java.nio.file.Path.of("stubs/server/data/config.json")))).getString("Key_YT");
      act_viewtags._idtags = "102";
      var ctl = Robolectric.buildActivity(act_viewtags.class).setup();
      for (int i = 0; i < 100 && (act_viewtags._list_tags == null || !act_viewtags._list_tags.IsInitialized() || act_viewtags._list_tags.getSize() == 0); i++) { ShadowLooper.idleMainLooper(); Thread.sleep(50); }
      ShadowLooper.idleMainLooper();
      System.out.println("tag rows " + act_viewtags._list_tags.getSize() + " " + act_viewtags._list_tags.Get(0));
      androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) act_viewtags.mostCurrent._recycler_tags.getObject();
      rv.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY)); rv.layout(0, 0, 640, 900);
      System.out.println("rv children " + rv.getChildCount());
      ViewGroup cell = (ViewGroup) rv.getChildAt(0);
      ViewGroup item = (ViewGroup) cell.getChildAt(0);
      System.out.println("label " + ((TextView) item.getChildAt(1)).getText());
      item.performClick();
      ShadowLooper.idleMainLooper();
      android.content.Intent next = Shadows.shadowOf(ctl.get()).getNextStartedActivity();
      System.out.println("started " + next + " id " + act_viewpreset._id_current_post + " json " + act_viewpreset._currentjsonstring);
      assertTrue(ctl.get().onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(0, 4)));
      assertTrue(ctl.get().isFinishing());
    } finally { srv.destroy(); }
  }
}
