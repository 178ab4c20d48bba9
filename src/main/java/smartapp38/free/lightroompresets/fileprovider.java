/*
 * _initialize sets the shared folder under the internal files directory and creates it.
 * _getfileuri turns a name in that folder into a content Uri under the authority
 * smartapp38.free.lightroompresets.provider. _setfileuriasintentdata puts that Uri on an intent as
 * its data.
 */
package smartapp38.free.lightroompresets;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

// Shares files of File.DirInternal/shared through the manifest's androidx FileProvider.
public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "smartapp38.free.lightroompresets.fileprovider");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}
public String _sharedfolder = "";
public String  _class_globals() throws Exception{
_sharedfolder = "";
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_sharedfolder = File.getDirInternal()+"/shared";
File.MakeDir(File.getDirInternal(),"shared");
return "";
}
// a content Uri of the copy of fileName in the shared folder
public Object  _getfileuri(String _filename) throws Exception{
// getUriForFile throws IllegalArgumentException when the path lies outside the roots configured
// for this authority; it does not check that the file exists.
return androidx.core.content.FileProvider.getUriForFile(BA.applicationContext,"smartapp38.free.lightroompresets.provider",new java.io.File(_sharedfolder,_filename));
}
public String  _setfileuriasintentdata(anywheresoftware.b4a.objects.IntentWrapper _in,String _filename) throws Exception{
android.content.Intent i = _in.getObject();
i.setData((android.net.Uri) _getfileuri(_filename));
// Without this flag the app that receives the intent could not open the content Uri.
i.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
