/*
 * _submitjob starts a new thread for each httpjob and performs the request with 30 s connect and
 * read timeouts. It stores the outcome on the job, then raises jobdone in the job's target module
 * on the main thread. There is no queue and no limit: each call gets its own thread and
 * connection.
 */
package smartapp38.free.lightroompresets;

import anywheresoftware.b4a.BA;

// Runs the GET requests of httpjob on background threads.
public class httputils2service extends android.app.Service {
public static BA processBA;
public static httputils2service mostCurrent;
public static Class<?> getObject() { return httputils2service.class; }
@Override
public void onCreate() {
super.onCreate();
mostCurrent = this;
if (processBA == null) {
processBA = new BA(this, null, null, "smartapp38.free.lightroompresets", "smartapp38.free.lightroompresets.httputils2service");
processBA.loadHtSubs(httputils2service.class);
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
public static String  _submitjob(final httpjob _job) throws Exception{
new Thread(() -> {
try {
java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(_job._link).openConnection();
c.setConnectTimeout(30000);
c.setReadTimeout(30000);
int code = c.getResponseCode();
String msg = c.getResponseMessage();
// For error codes the body comes from getErrorStream, which can be null when there is no body; in
// that case out stays empty.
java.io.InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
if (in != null) {
byte[] b = new byte[8192];
for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
in.close();
}
c.disconnect();
// Any code under 400, 3xx included, counts as success. Example: a 404 with a body gives that body
// as the message, and a 404 without one gives "HTTP 404 " followed by the server's reason text.
_job._success = code < 400;
if (_job._success) _job._response = out.toByteArray();
else _job._errormessage = out.size() > 0 ? out.toString("UTF-8") : "HTTP " + code + " " + msg;
} catch (Exception e) {
_job._success = false;
_job._errormessage = String.valueOf(e);
}
// JobDone(job) is raised in the target on the main thread, with the job as sender
BA.getModuleBA(_job._target).raiseEventFromUI(_job, "jobdone", _job);
}).start();
return "";
}
}
