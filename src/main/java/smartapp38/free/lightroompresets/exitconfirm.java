/*
 * _lastback keeps the time of the last press that has not yet been answered. _initialize must run
 * first, because it creates the BA that _exitconfirmsub uses to find the activity and it stores
 * the toast text.
 */
package smartapp38.free.lightroompresets;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// "Press Back again to exit": the first Back shows the message, a second one within 2 s finishes the activity.
public class exitconfirm extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "smartapp38.free.lightroompresets.exitconfirm");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}
public String _message = "";
public long _lastback = 0L;
public String  _class_globals() throws Exception{
_message = "";
_lastback = 0L;
return "";
}
public String  _initialize(BA _ba,String _msg) throws Exception{
innerInitialize(_ba);
_message = _msg;
return "";
}
public String  _exitconfirmsub() throws Exception{
long _now = System.currentTimeMillis();
// Example: presses at 10000 and 11500 ms differ by 1500 < 2000, so the activity finishes. A first
// press is compared with _lastback 0, so the gap is far over 2000 and it only records the time and
// shows the toast.
if (_now-_lastback<2000) {
_lastback = 0L;
android.app.Activity _a = ba.getActivity();
if (_a != null) _a.finish();
} else {
_lastback = _now;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_message),false);
}
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
