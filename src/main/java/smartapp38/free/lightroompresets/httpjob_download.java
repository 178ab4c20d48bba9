package smartapp38.free.lightroompresets;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// One HTTP GET saved to a temp file under File.DirInternalCache; raises JobProgress(job, done, total)
// while the body arrives and JobDone(job) when it ends, in the target module.
public class httpjob_download extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "smartapp38.free.lightroompresets.httpjob_download");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}
// what _getinputstream returns: getObject() is a stream over the downloaded body
public static class InputStreamWrapper {
private final java.io.InputStream o;
InputStreamWrapper(java.io.InputStream o) { this.o = o; }
public java.io.InputStream getObject() { return o; }
}
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public Object _tag = null;
public String _link = "";
public java.io.File _tempfile = null;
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
httputils2service_download._submitjob(this);
return "";
}
public InputStreamWrapper  _getinputstream() throws Exception{
return new InputStreamWrapper(new java.io.FileInputStream(_tempfile));
}
public String  _release() throws Exception{
if (_tempfile != null) _tempfile.delete();
_tempfile = null;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
