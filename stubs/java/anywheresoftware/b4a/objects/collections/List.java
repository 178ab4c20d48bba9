// Stand-in for the B4A runtime's List wrapper: written from its callers in this app.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings({"rawtypes", "unchecked"})
public class List extends AbsObjectWrapper<java.util.List> implements BA.IterableList {
	public void Initialize() { setObject(new java.util.ArrayList<Object>()); }
	public int getSize() { return getObject().size(); }
	public Object Get(int i) { return getObject().get(i); }
	public void Add(Object o) { getObject().add(o); }
	public void RemoveAt(int i) { getObject().remove(i); }
	public void Clear() { getObject().clear(); }
}
