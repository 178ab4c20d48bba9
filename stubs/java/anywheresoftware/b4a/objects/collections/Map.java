// Stand-in for the B4A runtime's Map wrapper (insertion order kept): written from its callers in this app.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Map extends AbsObjectWrapper<Map.MyMap> {
	public static class MyMap extends java.util.LinkedHashMap<Object, Object> {}
	public void Initialize() { setObject(new MyMap()); }
	public Object Get(Object k) { return getObject().get(k); }
	public boolean ContainsKey(Object k) { return getObject().containsKey(k); }
}
