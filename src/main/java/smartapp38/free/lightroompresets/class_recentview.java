/*
 * Keeps a list of recently viewed entries, each a string, in recent.txt in the app's internal
 * directory, holding at most 50. Adding, checking and removing each start by reloading the file
 * into _list_recent. Only adding or removing writes a copy back, and those steps read the file
 * again afterwards. Each reload also sets the static main._list_recent, so other modules see the
 * same list. _initialize has to be called before anything else, since it sets up ba and makes sure
 * the file exists.
 */
package smartapp38.free.lightroompresets;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class class_recentview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Reflection table filled once by the first instance and reused by all later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Building ba only when it is null makes repeated _initialize calls reuse the existing
        // context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "smartapp38.free.lightroompresets.class_recentview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, which makes a new list and sets the limit to 50 before
        // _initialize continues.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", class_recentview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.List _list_recent = null;
/**
 * Size at which adding drops the oldest entry; 50 from _class_globals.
 */
public int _max_count = 0;
public smartapp38.free.lightroompresets.main _main = null;
public smartapp38.free.lightroompresets.act_viewpreset _act_viewpreset = null;
public smartapp38.free.lightroompresets.mycodeusing _mycodeusing = null;
public smartapp38.free.lightroompresets.starter _starter = null;
public smartapp38.free.lightroompresets.act_viewtags _act_viewtags = null;
public smartapp38.free.lightroompresets.downloadservice _downloadservice = null;
public smartapp38.free.lightroompresets.httputils2service_download _httputils2service_download = null;
public smartapp38.free.lightroompresets.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_list_recent = new anywheresoftware.b4a.objects.collections.List();
_max_count = 50;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_list_recent.Initialize();
if (__c.File.Exists(__c.File.getDirInternal(),"recent.txt")) { 
_list_recent = __c.File.ReadList(__c.File.getDirInternal(),"recent.txt");
main._list_recent = _list_recent;
 }else {
// first run: create an empty recent file
__c.File.WriteList(__c.File.getDirInternal(),"recent.txt",_list_recent);
// After the write, the list is replaced by what was read from disk, matching the branch above.
_list_recent = __c.File.ReadList(__c.File.getDirInternal(),"recent.txt");
main._list_recent = _list_recent;
 }
return "";
}
/**
 * The caller gets control back at the first Sleep; saving happens when the resumable sub resumes.
 */
public void  _them_vao_recent(String _stringjsonmap) throws Exception{
ResumableSub_them_vao_Recent rsub = new ResumableSub_them_vao_Recent(this,_stringjsonmap);
rsub.resume(ba, null);
}
public static class ResumableSub_them_vao_Recent extends BA.ResumableSub {
public ResumableSub_them_vao_Recent(smartapp38.free.lightroompresets.class_recentview parent,String _stringjsonmap) {
this.parent = parent;
this._stringjsonmap = _stringjsonmap;
}
smartapp38.free.lightroompresets.class_recentview parent;
String _stringjsonmap;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // Order: 0 reloads, 1 skips to 8 for an existing entry, 4 checks the size, 6 removes index
        // 0 and yields (resuming at 9), 7 appends and yields (resuming at 10, which saves), 8
        // ends.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._list_recent = parent.__c.File.ReadList(parent.__c.File.getDirInternal(),"recent.txt");
main._list_recent = parent._list_recent;
break;

case 1:
// only add entries that are not stored yet
this.state = 8;
if (parent._check_da_tontai(_stringjsonmap)==parent.__c.False) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
// when the list is full, the oldest entry is dropped first
this.state = 7;
// Example: at 50 entries index 0 is removed before the append, so the count stays at 50.
if (parent._list_recent.getSize()==parent._max_count) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
parent._list_recent.RemoveAt(0);
parent.__c.Sleep(parent.getActivityBA(),this,0);
this.state = 9;
return;
case 9:
this.state = 7;
break;

case 7:
this.state = 8;
parent._list_recent.Add(_stringjsonmap);
// The yield means saving in state 10 runs on a later resume, not in the caller's call.
parent.__c.Sleep(parent.getActivityBA(),this,0);
this.state = 10;
return;
case 10:
this.state = 8;
// Writing the copy and reading it back leave _list_recent and main._list_recent equal to the file.
parent.__c.File.WriteList(parent.__c.File.getDirInternal(),"recent.txt",parent._chuyensanglistempfix());
parent._list_recent = parent.__c.File.ReadList(parent.__c.File.getDirInternal(),"recent.txt");
main._list_recent = parent._list_recent;
break;

case 8:
this.state = -1;
break;

            }
        }
    }
}
public String  _xoakhoi_recent(String _stringjsonmap) throws Exception{
_list_recent = __c.File.ReadList(__c.File.getDirInternal(),"recent.txt");
main._list_recent = _list_recent;
// Removal and saving happen only when the string is present; just the first match is removed.
if (_check_da_tontai(_stringjsonmap)==__c.True) { 
{
final int step5 = 1;
final int limit5 = _list_recent.getSize()-1;
for (int i = 0; (step5 > 0 && i <= limit5) || (step5 < 0 && i >= limit5); i = (0 + i + step5) ) {
if ((_stringjsonmap).equals(BA.ObjectToString(_list_recent.Get(i)))) { 
// The loop ends right after the removal, so indices shifted by RemoveAt are never visited.
_list_recent.RemoveAt(i);
break;
 }
 }
}
__c.File.WriteList(__c.File.getDirInternal(),"recent.txt",_chuyensanglistempfix());
_list_recent = __c.File.ReadList(__c.File.getDirInternal(),"recent.txt");
main._list_recent = _list_recent;
 }
return "";
}
/**
 * Exact, case-sensitive string comparison over the list reloaded from recent.txt; False for an
 * empty list.
 */
public boolean  _check_da_tontai(String _stringjsonmap) throws Exception{
_list_recent = __c.File.ReadList(__c.File.getDirInternal(),"recent.txt");
main._list_recent = _list_recent;
{
final int step7 = 1;
final int limit7 = _list_recent.getSize()-1;
for (int i = 0; (step7 > 0 && i <= limit7) || (step7 < 0 && i >= limit7); i = (0 + i + step7) ) {
if ((_stringjsonmap).equals(BA.ObjectToString(_list_recent.Get(i)))) { 
return __c.True;
 }
 }
}
return __c.False;
}
// copy of the current list, written back to the file
public anywheresoftware.b4a.objects.collections.List  _chuyensanglistempfix() throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
{
final int step2 = 1;
// When _list_recent is empty the limit is -1 and the returned copy is empty.
final int limit2 = _list_recent.getSize()-1;
for (int i = 0; (step2 > 0 && i <= limit2) || (step2 < 0 && i >= limit2); i = (0 + i + step2) ) {
_list1.Add(_list_recent.Get(i));
 }
}
return _list1;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Every sub name is answered with SubNotFound after the sender is stored.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
