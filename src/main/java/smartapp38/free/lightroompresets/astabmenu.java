/*
 * Builds a tab bar inside a base layout from the tabs added with _addtab and tracks which tab is
 * selected. Tabs are only recorded until _commitchanges creates one child layout per tab, with an
 * icon over a single-line label and a pressed colour; calling it again rebuilds them all. _settab
 * stores the index and, once the tabs are built, recolours them through _updateselection and can
 * raise the callback module's eventname_tabclick with the index. Tapping a tab calls _settab with
 * raising on.
 */
package smartapp38.free.lightroompresets;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

// Tab bar custom view: icon above text, equal widths; TabClick(index) is raised into the callback module.
public class astabmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Shared by all instances: the subs are loaded by reflection for the first instance only.
 */
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "smartapp38.free.lightroompresets.astabmenu");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// class_globals runs on every initialize call and resets the tab lists, the colours and the
// committed flag.
ba.raiseEvent2(null, true, "class_globals", false);
}
public Object _mcallback = null;
public String _meventname = "";
public BALayout _mbase = null;
public B4XViewWrapper.B4XFont _text_font = null;
public float _texticon_padding = 0f;
public java.util.ArrayList<Object[]> _tabs = null;
public java.util.ArrayList<View> _tabviews = null;
public int _selectedtextcolor = 0;
public int _clickcolor = 0;
public int _currentindex = 0;
public boolean _committed = false;
public String  _class_globals() throws Exception{
_tabs = new java.util.ArrayList<Object[]>();
_tabviews = new java.util.ArrayList<View>();
_selectedtextcolor = Color.WHITE;
_clickcolor = Color.GRAY;
_texticon_padding = 0.9f;
_currentindex = 0;
_committed = false;
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
// Lower-cased because it prefixes the raised event; for example, Tabs raises tabs_tabclick.
_meventname = _eventname.toLowerCase(BA.cul);
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
// The base supplied by the designer; _commitchanges builds the tabs inside it.
_mbase = (BALayout) _base;
return "";
}
// a tab is {background colour, title, icon bitmap, extra}
public String  _addtab(int _color,String _title,B4XViewWrapper.B4XBitmapWrapper _icon,String _extra) throws Exception{
_tabs.add(new Object[]{_color, _title, _icon == null ? null : _icon.getObject(), _extra});
return "";
}
public String  _settabbackgroundcolor(int _index,int _color) throws Exception{
// Takes effect only at the next _commitchanges; tabs that are already built keep their drawable.
_tabs.get(_index)[0] = _color;
return "";
}
public String  _setselectedtabtextcolor(int _color) throws Exception{
_selectedtextcolor = _color;
return "";
}
public String  _settabclickcolor(int _color) throws Exception{
// Used by the pressed-state drawable, so it changes only at the next _commitchanges.
_clickcolor = _color;
return "";
}
public int  _getcurrentindex() throws Exception{
return _currentindex;
}
// Before _commitchanges only the selection is recorded; afterwards it is shown and TabClick is raised when _raiseevent is True.
public String  _settab(int _index,boolean _animated,boolean _raiseevent) throws Exception{
_currentindex = _index;
if (!_committed) return "";
_updateselection();
if (_raiseevent) BA.getModuleBA(_mcallback).raiseEvent(null, _meventname + "_tabclick", _index);
return "";
}
// Builds the tabs inside the base: equal widths, the icon above the text in _text_font.
public String  _commitchanges() throws Exception{
_mbase.removeAllViews();
_tabviews.clear();
ViewGroup.LayoutParams lp = _mbase.getLayoutParams();
// The size comes from the layout params when positive, otherwise from the measured size.
int w = lp != null && lp.width > 0 ? lp.width : _mbase.getWidth(), h = lp != null && lp.height > 0 ? lp.height : _mbase.getHeight();
// n is at least 1 so an empty bar does not divide by zero; for example, w 1080 with 4 tabs gives
// tw 270.
int n = Math.max(1, _tabs.size()), tw = w / n;
float size = _text_font == null ? 13 : _text_font.size;
// For example, size 13 at density 3 gives th 58; with h 168 and padding 0.9, ih is 99 and the
// icon's top is (168 − 58 − 99) / 2 = 5.
int th = (int) (size * 1.5f * Common.Density), ih = (int) ((h - th) * _texticon_padding);
for (int i = 0; i < _tabs.size(); i++) {
Object[] t = _tabs.get(i);
BALayout tab = new BALayout(_mbase.getContext());
StateListDrawable sl = new StateListDrawable();
// The pressed state goes first because a StateListDrawable uses the first matching entry, and the
// empty state set matches everything.
sl.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(_clickcolor));
sl.addState(new int[0], new ColorDrawable((Integer) t[0]));
tab.setBackground(sl);
ImageView iv = new ImageView(_mbase.getContext());
iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
if (t[2] != null) iv.setImageBitmap((Bitmap) t[2]);
tab.addView(iv, new BALayout.LayoutParams(0, (h - th - ih) / 2, tw, ih));
TextView tv = new TextView(_mbase.getContext());
tv.setText((String) t[1]);
tv.setTextSize(size);
tv.setSingleLine(true);
tv.setGravity(Gravity.CENTER);
if (_text_font != null && _text_font.getObject() != null) tv.setTypeface(_text_font.getObject());
tab.addView(tv, new BALayout.LayoutParams(0, h - th, tw, th));
final int index = i;
tab.setOnClickListener(v -> { try { _settab(index, true, true); } catch (Exception e) { throw new RuntimeException(e); } });
// The last tab takes the remainder; for example, w 1081 with 4 tabs gives widths of 270, 270, 270
// and 271.
_mbase.addView(tab, new BALayout.LayoutParams(i * tw, 0, i == n - 1 ? w - i * tw : tw, h));
_tabviews.add(tab);
}
_committed = true;
_updateselection();
return "";
}
// The selected tab's text and icon take the selected colour; the others are white.
public String  _updateselection() throws Exception{
for (int i = 0; i < _tabviews.size(); i++) {
ViewGroup tab = (ViewGroup) _tabviews.get(i);
int c = i == _currentindex ? _selectedtextcolor : Color.WHITE;
((TextView) tab.getChildAt(1)).setTextColor(c);
// Only the selected icon is tinted (SRC_IN keeps its shape); the other icons lose any filter.
if (i == _currentindex) ((ImageView) tab.getChildAt(0)).setColorFilter(c, PorterDuff.Mode.SRC_IN);
else ((ImageView) tab.getChildAt(0)).clearColorFilter();
tab.setSelected(i == _currentindex);
}
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// No sub is dispatched by name: each call records the sender and reports SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
