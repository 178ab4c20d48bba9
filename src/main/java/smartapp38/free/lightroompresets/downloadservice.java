/*
 * Starts a download on behalf of a caller module and passes its events on to that module.
 * _startdownload puts the request data in a _jobtag on a new httpjob_download whose target is this
 * service, so the job's JobProgress and JobDone arrive in _jobprogress and _jobdone here. Both
 * read the data back from the tag. On success they raise <EventName>_progress or _complete in the
 * module the data names; on failure they log, show a toast and release the job.
 */
package smartapp38.free.lightroompresets;

import anywheresoftware.b4a.BA;

// Downloads a file for a module and raises <EventName>_progress(done, total) and <EventName>_complete(job) in it.
public class downloadservice extends android.app.Service {
public static BA processBA;
public static downloadservice mostCurrent;
public static Class<?> getObject() { return downloadservice.class; }
@Override
public void onCreate() {
super.onCreate();
mostCurrent = this;
if (processBA == null) {
processBA = new BA(this, null, null, "smartapp38.free.lightroompresets", "smartapp38.free.lightroompresets.downloadservice");
processBA.loadHtSubs(downloadservice.class);
main.initializeProcessGlobals();
}
processBA.raiseEvent2(null, true, "service_create", false);
}
@Override
public int onStartCommand(android.content.Intent intent, int flags, int startId) {
if (processBA.subExists("service_start")) processBA.raiseEvent2(null, true, "service_start", false, intent);
return START_NOT_STICKY;
}
@Override
public android.os.IBinder onBind(android.content.Intent intent) { return null; }
public static class _downloaddata{
public String url;
public String filenametosave;
public String EventName;
public Object Target;
}
public static class _jobtag{
public _downloaddata Data;
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _startdownload(_downloaddata _data) throws Exception{
httpjob_download _j = new httpjob_download();
_jobtag _jt = new _jobtag();
_jt.Data = _data;
// _initialize uses processBA, and only onCreate sets it, so the service must be created before
// this call. The target is this class, so the job's events come back here rather than to the
// caller.
_j._initialize(processBA,"",downloadservice.getObject());
_j._tag = _jt;
_j._download(_data.url);
return "";
}
public static String  _jobprogress(httpjob_download _job,long _done,long _total) throws Exception{
// Reads back the request that _startdownload attached. total is -1 when the server sent no length
// (getContentLengthLong), and it is passed on unchanged.
_downloaddata _d = ((_jobtag)(_job._tag)).Data;
BA.getModuleBA(_d.Target).raiseEvent(null,_d.EventName+"_progress",_done,_total);
return "";
}
public static String  _jobdone(httpjob_download _job) throws Exception{
_downloaddata _d = ((_jobtag)(_job._tag)).Data;
if (_job._success) {
// the receiver reads the job's stream, then releases it
BA.getModuleBA(_d.Target).raiseEvent(null,_d.EventName+"_complete",_job);
} else {
// _complete copies the stream into the saved file: a failed job would leave an empty file there
anywheresoftware.b4a.keywords.Common.LogImpl("1downloadservice","Download failed: "+_job._errormessage,0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Download failed: "+_job._errormessage),true);
_job._release();
}
return "";
}
}
