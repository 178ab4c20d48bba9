/*
 * Static helpers that take the caller's BA. One builds a coloured popup menu item. Several build
 * intents for sharing text, the store page, feedback mail and the developer's app list, and launch
 * them through start. One resolves a theme attribute to its colour value.
 */
package smartapp38.free.lightroompresets;

import android.content.Intent;
import android.net.Uri;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

// Code module: popup items, share/rate/feedback/more-apps intents, theme colours.
public class mycodeusing {
private static mycodeusing mostCurrent = new mycodeusing();
public static BA processBA;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _createitemmenupopup(BA _ba,com.rootsoft.rspopupmenu.RSPopupMenu _menu,int _id,int _order,String _title,int _color) throws Exception{
android.text.SpannableString _s = new android.text.SpannableString(_title);
// The colour covers the whole title, but only its first character gets the FontAwesome typeface.
// An empty title would make the 0..1 span throw.
_s.setSpan(new android.text.style.ForegroundColorSpan(_color),0,_s.length(),0);
_s.setSpan(new android.text.style.TypefaceSpan(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME()),0,1,0);
_menu.AddMenuItem(_id,_order,_s);
return "";
}
public static String  _sharetextcontent(BA _ba,String _text) throws Exception{
Intent _in = new Intent(Intent.ACTION_SEND);
_in.setType("text/plain");
_in.putExtra(Intent.EXTRA_TEXT,_text);
start(_ba,Intent.createChooser(_in,"Share"));
return "";
}
public static String  _ratethisapp(BA _ba) throws Exception{
start(_ba,new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+BA.applicationContext.getPackageName())));
return "";
}
public static String  _feedbackemail(BA _ba,String _subject,String _body) throws Exception{
// main._email_developer gives both the mailto address and EXTRA_EMAIL; ACTION_SENDTO with a mailto
// Uri limits the choice to mail apps.
Intent _in = new Intent(Intent.ACTION_SENDTO,Uri.parse("mailto:"+main._email_developer));
_in.putExtra(Intent.EXTRA_EMAIL,new String[] {main._email_developer});
_in.putExtra(Intent.EXTRA_SUBJECT,_subject);
_in.putExtra(Intent.EXTRA_TEXT,_body);
start(_ba,_in);
return "";
}
public static String  _moremyapps(BA _ba) throws Exception{
start(_ba,new Intent(Intent.ACTION_VIEW,Uri.parse(main._more_apps_link_dev)));
return "";
}
public static int  _getvaluecolorfrommanifest(BA _ba,String _attrname) throws Exception{
android.content.Context c = _ba.context;
int id = c.getResources().getIdentifier(_attrname,"attr",c.getPackageName());
// Falls back to the platform attribute of the same name. If neither exists, id stays 0,
// resolveAttribute finds nothing and the returned tv.data is 0.
if (id == 0) id = c.getResources().getIdentifier(_attrname,"attr","android");
android.util.TypedValue tv = new android.util.TypedValue();
c.getTheme().resolveAttribute(id,tv,true);
return tv.data;
}
// no app for the intent (no store, no mail app, empty link): a toast instead of a crash
private static void start(BA _ba,Intent _in) {
try {
Common.StartActivity(_ba,_in);
} catch (Exception e) {
Common.ToastMessageShow(BA.ObjectToCharSequence("No app can open this."),false);
}
}
}
