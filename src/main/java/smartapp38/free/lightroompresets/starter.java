/*
 * On its first creation in the process, the service builds its BA, loads its subs and raises
 * service_create. _process_globals creates _provider and _service_create initializes it with
 * processBA. So _provider must exist before service_create is raised, or the call fails on null.
 * Other modules reach the provider as starter._provider.
 */
package smartapp38.free.lightroompresets;

import anywheresoftware.b4a.BA;

// Starter service: runs first in the process and creates the app's file provider.
public class starter extends android.app.Service {
public static BA processBA;
public static starter mostCurrent;
public static Class<?> getObject() { return starter.class; }
@Override
public void onCreate() {
super.onCreate();
mostCurrent = this;
if (processBA == null) {
processBA = new BA(this, null, null, "smartapp38.free.lightroompresets", "smartapp38.free.lightroompresets.starter");
processBA.loadHtSubs(starter.class);
main.initializeProcessGlobals();
}
processBA.raiseEvent2(null, true, "service_create", false);
// activities that waited for the starter service continue now
anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.runWaitForLayouts();
}
@Override
public int onStartCommand(android.content.Intent intent, int flags, int startId) {
if (processBA.subExists("service_start")) processBA.raiseEvent2(null, true, "service_start", false, intent);
return START_NOT_STICKY;
}
@Override
public android.os.IBinder onBind(android.content.Intent intent) { return null; }
public static fileprovider _provider = null;
public static String  _process_globals() throws Exception{
_provider = new fileprovider();
return "";
}
public static String  _service_create() throws Exception{
// The initialize call creates the shared folder that sharing code and the tests reach through
// _provider._sharedfolder.
_provider._initialize(processBA);
return "";
}
}
