/*
 * Creates a window over a parent view: a title label, text buttons for resize and close, and a
 * content panel, all placed by _place inside an optional border. _initialize must run first. It
 * adds the window to the parent at the given bounds and keeps those bounds as both the restore
 * size and the maximum size used by the resize button. The setters change the look or the border
 * and re-run _place. The close button raises the sub named in _enableclosebutton on the callback
 * module, and _close detaches the window.
 */
package smartapp38.free.lightroompresets;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

// A window over a parent panel: a title bar (title, resize and close buttons) above a content panel.
public class clsfloatingwindow extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Shared by all instances: the subs are loaded by reflection for the first instance only.
 */
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "smartapp38.free.lightroompresets.clsfloatingwindow");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}
public Object _callback = null;
public String _closesub = "";
public BALayout _window = null;
public TextView _lbltitle = null;
public TextView _btnclose = null;
public TextView _btnresize = null;
public PanelWrapper _content = null;
/**
 * _left to _height are the bounds given to _initialize, which _toggle restores; _border is the
 * inset in pixels.
 */
public int _left = 0, _top = 0, _width = 0, _height = 0, _border = 0;
public boolean _maximized = false;
public int _minimumheightafterresize = 0;
public int _minimumwidthafterresize = 0;
public int _maximumheightafterresize = 0;
public int _maximumwidthafterresize = 0;
public String  _class_globals() throws Exception{
_closesub = "";
_border = 0;
_maximized = false;
return "";
}
public String  _initialize(BA _ba,PanelWrapper _parent,int _l,int _t,int _w,int _h,Object _callbackmodule) throws Exception{
innerInitialize(_ba);
_callback = _callbackmodule;
_left = _l; _top = _t; _width = _w; _height = _h;
// The maximum size starts as the initial size; the minimums stay 0 unless the caller sets them.
_maximumwidthafterresize = _w; _maximumheightafterresize = _h;
ViewGroup parent = _parent.getObject();
_window = new BALayout(parent.getContext());
_window.setClickable(true);
_window.setElevation(Common.DipToCurrent(10));
_lbltitle = _label("", Gravity.CENTER_VERTICAL | Gravity.LEFT);
_lbltitle.setPadding(Common.DipToCurrent(8), 0, 0, 0);
_btnresize = _label("\u25A1", Gravity.CENTER);
_btnresize.setOnClickListener(v -> _toggle());
_btnclose = _label("\u2715", Gravity.CENTER);
// Raised with this window as the argument. The name is lower-cased for the lookup and is empty
// until _enableclosebutton sets it.
_btnclose.setOnClickListener(v -> BA.getModuleBA(_callback).raiseEvent(null, _closesub.toLowerCase(BA.cul), this));
_content = new PanelWrapper();
_content.setObject(new BALayout(parent.getContext()));
// The children start with zero bounds; _place sizes them after the window has been added to the
// parent, because it reads the window's layout params.
_window.addView(_lbltitle, new BALayout.LayoutParams(0, 0, 0, 0));
_window.addView(_btnresize, new BALayout.LayoutParams(0, 0, 0, 0));
_window.addView(_btnclose, new BALayout.LayoutParams(0, 0, 0, 0));
_window.addView(_content.getObject(), new BALayout.LayoutParams(0, 0, 0, 0));
parent.addView(_window, new BALayout.LayoutParams(_l, _t, _w, _h));
_place(_l, _t, _w, _h);
return "";
}
private TextView _label(String text, int gravity) {
TextView tv = new TextView(_window.getContext());
tv.setText(text);
tv.setGravity(gravity);
tv.setSingleLine(true);
tv.setTextColor(Color.WHITE);
return tv;
}
// Sets the window bounds and lays out the title bar and the content panel inside the border.
private void _place(int l, int t, int w, int h) {
BALayout.LayoutParams lp = (BALayout.LayoutParams) _window.getLayoutParams();
lp.left = l; lp.top = t; lp.width = w; lp.height = h;
_window.setLayoutParams(lp);
// The title bar is 30 dip high and the buttons are square. For example, w 300 with border 2 at
// density 1 puts close at 268 and resize at 238, and the content at top 32, 296 wide and h − 34
// high.
int b = _border, th = Common.DipToCurrent(30), bw = th, iw = w - 2 * b;
_set(_btnclose, w - b - bw, b, bw, th);
_set(_btnresize, w - b - 2 * bw, b, bw, th);
// The title spans the full inner width; the buttons were added after it, so they are drawn over
// it.
_set(_lbltitle, b, b, iw, th);
_set(_content.getObject(), b, b + th, iw, h - 2 * b - th);
}
private static void _set(View v, int l, int t, int w, int h) {
BALayout.LayoutParams lp = (BALayout.LayoutParams) v.getLayoutParams();
// Negative sizes, as in a window smaller than its border and bar, are clamped to 0.
lp.left = l; lp.top = t; lp.width = Math.max(0, w); lp.height = Math.max(0, h);
v.setLayoutParams(lp);
}
// Resize button: maximum size (centred in the parent) and back to the given bounds.
private void _toggle() {
_maximized = !_maximized;
if (_maximized) {
View p = (View) _window.getParent();
// The parent size comes from its params when positive, otherwise from the measured size; for
// example, a parent 1080 wide with a maximum width of 800 gives left 140.
int pw = p.getLayoutParams() != null && p.getLayoutParams().width > 0 ? p.getLayoutParams().width : p.getWidth();
int ph = p.getLayoutParams() != null && p.getLayoutParams().height > 0 ? p.getLayoutParams().height : p.getHeight();
_place(Math.max(0, (pw - _maximumwidthafterresize) / 2), Math.max(0, (ph - _maximumheightafterresize) / 2), _maximumwidthafterresize, _maximumheightafterresize);
} else
_place(_left, _top, Math.max(_width, _minimumwidthafterresize), Math.max(_height, _minimumheightafterresize));
}
public PanelWrapper  _aspanel() throws Exception{
return _content;
}
public String  _settitletext(String _text) throws Exception{
_lbltitle.setText(_text);
return "";
}
public String  _enableclosebutton(boolean _enable,boolean _show,String _subname) throws Exception{
_closesub = _subname;
_btnclose.setEnabled(_enable);
_btnclose.setVisibility(_show ? View.VISIBLE : View.GONE);
return "";
}
public String  _enableresizebutton(boolean _enable) throws Exception{
_btnresize.setVisibility(_enable ? View.VISIBLE : View.GONE);
return "";
}
public String  _settitlebackground(Drawable _d) throws Exception{
_lbltitle.setBackground(_d);
return "";
}
public String  _settitletextcolor(int _color) throws Exception{
_lbltitle.setTextColor(_color);
_btnclose.setTextColor(_color);
_btnresize.setTextColor(_color);
return "";
}
public String  _settitletextsize(float _size) throws Exception{
_lbltitle.setTextSize(_size);
return "";
}
// the window colour, behind the content
public String  _colorw(int _color) throws Exception{
_content.getObject().setBackgroundColor(_color);
return "";
}
public String  _setborder(int _color,int _width) throws Exception{
_border = _width;
_window.setBackgroundColor(_color);
BALayout.LayoutParams lp = (BALayout.LayoutParams) _window.getLayoutParams();
// Re-laid with the current bounds so the children move inside the new border; the window
// background shows around them as the border.
_place(lp.left, lp.top, lp.width, lp.height);
return "";
}
public String  _close() throws Exception{
// The window is removed only while it is still attached, so a second call does nothing.
if (_window != null && _window.getParent() instanceof ViewGroup) ((ViewGroup) _window.getParent()).removeView(_window);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// No sub is dispatched by name: each call records the sender and reports SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
