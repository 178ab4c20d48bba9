/*
 * _submitjob streams each httpjob_download, on its own new thread, into a fresh temp file in the
 * internal cache directory. It posts jobprogress to the main thread as bytes arrive and jobdone
 * when the transfer ends. The target BA is looked up before the thread starts. On success the job
 * keeps _tempfile for the receiver to read and for _release to delete. On any failure the partial
 * file is deleted and _tempfile is null.
 */
package smartapp38.free.lightroompresets;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

// Runs the downloads of httpjob_download on background threads, reporting progress.
public class httputils2service_download extends android.app.Service {
public static BA processBA;
public static httputils2service_download mostCurrent;
public static Class<?> getObject() { return httputils2service_download.class; }
@Override
public void onCreate() {
super.onCreate();
mostCurrent = this;
if (processBA == null) {
processBA = new BA(this, null, null, "smartapp38.free.lightroompresets", "smartapp38.free.lightroompresets.httputils2service_download");
processBA.loadHtSubs(httputils2service_download.class);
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
public static String  _process_globals() throws Exception{
return "";
}
public static String  _submitjob(final httpjob_download _job) throws Exception{
final BA target = BA.getModuleBA(_job._target);
new Thread(() -> {
try {
java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(_job._link).openConnection();
c.setConnectTimeout(30000);
c.setReadTimeout(30000);
int code = c.getResponseCode();
// Error statuses stop here, before any temp file exists, and the message becomes for example
// "java.io.IOException: HTTP 404 Not Found".
if (code >= 400) throw new java.io.IOException("HTTP " + code + " " + c.getResponseMessage());
long total = c.getContentLengthLong(), done = 0, last = 0;
_job._tempfile = java.io.File.createTempFile("download", ".tmp", new java.io.File(File.getDirInternalCache()));
try (java.io.InputStream in = c.getInputStream(); java.io.OutputStream out = new java.io.FileOutputStream(_job._tempfile)) {
byte[] b = new byte[8192];
for (int n; (n = in.read(b)) > 0; ) {
out.write(b, 0, n);
done += n;
// at most one progress event every 200 ms
if (System.currentTimeMillis() - last >= 200) {
last = System.currentTimeMillis();
target.raiseEventFromUI(_job, "jobprogress", _job, done, total);
}
}
}
c.disconnect();
// This last event after the loop reports the full count even when the final chunk fell inside the
// 200 ms window.
target.raiseEventFromUI(_job, "jobprogress", _job, done, total);
_job._success = true;
} catch (Exception e) {
_job._success = false;
_job._errormessage = String.valueOf(e);
if (_job._tempfile != null) _job._tempfile.delete();
_job._tempfile = null;
}
target.raiseEventFromUI(_job, "jobdone", _job);
}).start();
return "";
}
}
