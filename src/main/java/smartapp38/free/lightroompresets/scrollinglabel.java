/*
 * Custom view for the designer. _designercreateview builds a single-line marquee TextView inside
 * the base panel and copies text, colour, size and typeface from the designer label. _fit sizes
 * the view to the base. _settext refits, replaces the text and selects the view, because a marquee
 * only runs while its TextView is selected.
 */
package smartapp38.free.lightroompresets;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

// One line of text filling its base; a text longer than the view scrolls (marquee).
public class scrollinglabel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "smartapp38.free.lightroompresets.scrollinglabel");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}
public ViewGroup _mbase = null;
public TextView _tv = null;
public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
return "";
}
// The designer label gives the text, colour, size and typeface.
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (ViewGroup) _base;
_tv = new TextView(_mbase.getContext());
if (_lbl != null && _lbl.IsInitialized()) {
TextView l = _lbl.getObject();
_tv.setText(l.getText());
_tv.setTextColor(l.getTextColors());
// The size is copied in pixels because getTextSize returns pixels; setting it as sp would scale it
// a second time.
_tv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, l.getTextSize());
_tv.setTypeface(l.getTypeface());
}
_tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
_tv.setSingleLine(true);
_tv.setHorizontallyScrolling(true);
_tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
// -1 repeats the marquee forever.
_tv.setMarqueeRepeatLimit(-1);
// The zero layout params only hold a place; _fit right after sets the real size.
_mbase.addView(_tv, new BALayout.LayoutParams(0, 0, 0, 0));
_fit();
return "";
}
// the text view takes the base's current size (the designer script may have scaled it)
private void _fit() {
ViewGroup.LayoutParams b = _mbase.getLayoutParams(), lp = _tv.getLayoutParams();
// Uses the explicit size in the base's layout params if there is one, otherwise the measured size,
// which is 0 before layout.
lp.width = b != null && b.width > 0 ? b.width : _mbase.getWidth();
lp.height = b != null && b.height > 0 ? b.height : _mbase.getHeight();
_tv.setLayoutParams(lp);
}
public String  _settext(String _text) throws Exception{
_fit();
_tv.setText(_text);
_tv.setSelected(true);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
