/*
 * _initialize records the job name and the module to notify, and _download stores the URL and
 * hands the job to httputils2service._submitjob. That method fills _success, _response or
 * _errormessage on a background thread and then raises jobdone in the target. The receiver reads
 * the body with _getstring and frees it with _release.
 */
package smartapp38.free.lightroompresets;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// One HTTP GET whose body is kept as text; JobDone(job) is raised in the target module when it ends.
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "smartapp38.free.lightroompresets.httpjob");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public Object _tag = null;
public String _link = "";
public byte[] _response = null;
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
return "";
}
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _download(String _url) throws Exception{
_link = _url;
httputils2service._submitjob(this);
return "";
}
public String  _getstring() throws Exception{
// A job that failed or was released has no response and yields an empty string. The bytes are
// decoded as UTF-8 whatever charset the server declared.
return _response == null ? "" : new String(_response, "UTF-8");
}
public String  _release() throws Exception{
_response = null;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
