/*
 * Keeps a list of favourite entries, each a string, in favourite.txt in the app's internal
 * directory, capped at 100 entries. Each public operation rereads the file into _list_favourite
 * and changes that list. When something changed, it writes a copy back and reads it again. It then
 * points the static main._list_favourite at the fresh list, so other modules share the same
 * contents. _initialize must run first, because it builds the BA context the other methods use and
 * creates the file on first use.
 */
package smartapp38.free.lightroompresets;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class class_favorite extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; the first instance to initialize fills it by
     * reflection and later ones reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The context is built only once, so a repeated _initialize call keeps the existing ba.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "smartapp38.free.lightroompresets.class_favorite");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either path runs _class_globals, which resets the list object and sets the limit to 100
        // before _initialize goes on.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", class_favorite.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.List _list_favourite = null;
/**
 * List size at which adding first removes index 0; set in _class_globals.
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
_list_favourite = new anywheresoftware.b4a.objects.collections.List();
_max_count = 100;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_list_favourite.Initialize();
if (__c.File.Exists(__c.File.getDirInternal(),"favourite.txt")) { 
_list_favourite = __c.File.ReadList(__c.File.getDirInternal(),"favourite.txt");
// The loaded list is shared through the static field in main so other modules read the same
// object.
main._list_favourite = _list_favourite;
 }else {
// first run: create an empty favourites file
__c.File.WriteList(__c.File.getDirInternal(),"favourite.txt",_list_favourite);
// Reading back after the write means both branches end with a list that came from disk.
_list_favourite = __c.File.ReadList(__c.File.getDirInternal(),"favourite.txt");
main._list_favourite = _list_favourite;
 }
return "";
}
/**
 * Control returns to the caller at the first Sleep, so the file may not yet be updated when this
 * method returns.
 */
public void  _them_vao_fav(String _stringjsonmap) throws Exception{
ResumableSub_them_vao_Fav rsub = new ResumableSub_them_vao_Fav(this,_stringjsonmap);
rsub.resume(ba, null);
}
public static class ResumableSub_them_vao_Fav extends BA.ResumableSub {
public ResumableSub_them_vao_Fav(smartapp38.free.lightroompresets.class_favorite parent,String _stringjsonmap) {
this.parent = parent;
this._stringjsonmap = _stringjsonmap;
}
smartapp38.free.lightroompresets.class_favorite parent;
String _stringjsonmap;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // States run 0 (reload), 1 (duplicate check), 3, 4 (size check), optionally 6 (drop index
        // 0, yield, resume at 9), 7 (append, yield, resume at 10 to save), then 8 and -1; an
        // existing entry jumps from 1 straight to 8.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._list_favourite = parent.__c.File.ReadList(parent.__c.File.getDirInternal(),"favourite.txt");
main._list_favourite = parent._list_favourite;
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
// Example: with 100 stored entries the first is removed and the new one appended, leaving 100.
if (parent._list_favourite.getSize()==parent._max_count) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
parent._list_favourite.RemoveAt(0);
// Sleep with 0 yields to the message queue; resume is called again later and carries on at state
// 9.
parent.__c.Sleep(parent.getActivityBA(),this,0);
this.state = 9;
return;
case 9:
this.state = 7;
break;

case 7:
this.state = 8;
parent._list_favourite.Add(_stringjsonmap);
parent.__c.Sleep(parent.getActivityBA(),this,0);
this.state = 10;
return;
case 10:
this.state = 8;
// The saved copy is read back, so the field and main._list_favourite both hold what is on disk.
parent.__c.File.WriteList(parent.__c.File.getDirInternal(),"favourite.txt",parent._chuyensanglistempfix());
parent._list_favourite = parent.__c.File.ReadList(parent.__c.File.getDirInternal(),"favourite.txt");
main._list_favourite = parent._list_favourite;
break;

case 8:
this.state = -1;
break;

            }
        }
    }
}
public String  _xoakhoi_fav(String _stringjsonmap) throws Exception{
_list_favourite = __c.File.ReadList(__c.File.getDirInternal(),"favourite.txt");
main._list_favourite = _list_favourite;
// Only the first equal entry is removed, and nothing is written when the string is absent.
if (_check_da_tontai(_stringjsonmap)==__c.True) { 
{
final int step5 = 1;
final int limit5 = _list_favourite.getSize()-1;
for (int i = 0; (step5 > 0 && i <= limit5) || (step5 < 0 && i >= limit5); i = (0 + i + step5) ) {
if ((_stringjsonmap).equals(BA.ObjectToString(_list_favourite.Get(i)))) { 
_list_favourite.RemoveAt(i);
break;
 }
 }
}
__c.File.WriteList(__c.File.getDirInternal(),"favourite.txt",_chuyensanglistempfix());
_list_favourite = __c.File.ReadList(__c.File.getDirInternal(),"favourite.txt");
main._list_favourite = _list_favourite;
 }
return "";
}
/**
 * Returns True when any stored string equals the argument exactly; the scan is linear over the
 * freshly reloaded list.
 */
public boolean  _check_da_tontai(String _stringjsonmap) throws Exception{
_list_favourite = __c.File.ReadList(__c.File.getDirInternal(),"favourite.txt");
main._list_favourite = _list_favourite;
__c.LogImpl("111599876",BA.NumberToString(_list_favourite.getSize()),0);
{
final int step7 = 1;
final int limit7 = _list_favourite.getSize()-1;
for (int i = 0; (step7 > 0 && i <= limit7) || (step7 < 0 && i >= limit7); i = (0 + i + step7) ) {
if ((_stringjsonmap).equals(BA.ObjectToString(_list_favourite.Get(i)))) { 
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
// An empty list gives a limit of -1, so the loop body never runs and an empty list is returned.
final int limit2 = _list_favourite.getSize()-1;
for (int i = 0; (step2 > 0 && i <= limit2) || (step2 < 0 && i >= limit2); i = (0 + i + step2) ) {
_list1.Add(_list_favourite.Get(i));
 }
}
return _list1;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
