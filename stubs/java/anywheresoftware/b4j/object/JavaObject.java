// Stand-in for the B4A JavaObject library (reflection): written from its callers in this app.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
	private Class<?> cls;

	public void InitializeContext(BA ba) { setObject(ba != null && ba.context != null ? ba.context : BA.applicationContext); }

	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		cls = find(className);
		setObject(null);
		return this;
	}

	public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
		cls = find(className);
		Object[] a = args == null ? new Object[0] : args;
		for (Constructor<?> c : cls.getConstructors())
			if (fits(c.getParameterTypes(), a)) {
				try { setObject(c.newInstance(a)); } catch (InvocationTargetException e) { throw cause(e); }
				return this;
			}
		throw new NoSuchMethodException(className + " constructor");
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		Object o = getObject();
		Object[] a = args == null ? new Object[0] : args;
		for (Method m : type().getMethods())
			if (m.getName().equals(name) && fits(m.getParameterTypes(), a)) {
				try { return m.invoke(o, a); } catch (InvocationTargetException e) { throw cause(e); }
			}
		throw new NoSuchMethodException(name);
	}

	public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
		JavaObject j = new JavaObject();
		j.setObject(RunMethod(name, args));
		return j;
	}

	public Object GetField(String field) throws Exception { return type().getField(field).get(getObject()); }

	private Class<?> type() { return getObject() != null ? getObject().getClass() : cls; }

	// "a.b.Outer.Inner" -> tries a.b.Outer.Inner, a.b.Outer$Inner, a.b$Outer$Inner ...
	private static Class<?> find(String name) throws ClassNotFoundException {
		for (String s = name; ; ) {
			try { return Class.forName(s); } catch (ClassNotFoundException e) {
				int i = s.lastIndexOf('.');
				if (i < 0) throw new ClassNotFoundException(name);
				s = s.substring(0, i) + '$' + s.substring(i + 1);
			}
		}
	}

	private static boolean fits(Class<?>[] ps, Object[] a) {
		if (ps.length != a.length) return false;
		for (int i = 0; i < ps.length; i++) {
			Class<?> p = ps[i];
			if (p.isPrimitive() ? !box(p).isInstance(a[i]) : a[i] != null && !p.isInstance(a[i])) return false;
		}
		return true;
	}

	private static Class<?> box(Class<?> p) {
		return p == int.class ? Integer.class : p == boolean.class ? Boolean.class : p == long.class ? Long.class
				: p == float.class ? Float.class : p == double.class ? Double.class : p == char.class ? Character.class
				: p == byte.class ? Byte.class : p == short.class ? Short.class : Void.class;
	}

	private static Exception cause(InvocationTargetException e) {
		Throwable c = e.getCause();
		if (c instanceof Error) throw (Error) c;
		return c instanceof Exception ? (Exception) c : e;
	}
}
