// Stand-in for the B4A runtime's layout loader: reads res/layout/<name>.xml (absolute positions), binds each view
// to the module's _<id> field, then runs the layout's designer script. Written from its callers in this app.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

@SuppressWarnings({ "deprecation", "unchecked" })
public class LayoutBuilder {
	private static double scaleRate;
	private static float scale = 1f;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every view by one factor that grows with the rate and the parent's size against 320 x 480 dip. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		// Only position and size are scaled in this stub. B4A's AutoScaleAll also scales the text
		// size of views that have one.
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * scale));
			v.vw.setTop((int) (v.vw.getTop() * scale));
			v.vw.setWidth((int) (v.vw.getWidth() * scale));
			v.vw.setHeight((int) (v.vw.getHeight() * scale));
		}
	}

	private static int size(View v, boolean width) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		int s = p == null ? -1 : width ? p.width : p.height;
		return s > 0 ? s : width ? v.getWidth() : v.getHeight();
	}

	public static void loadLayout(ViewGroup parent, String name, BA ba) throws Exception {
		Context ctx = ba.context;
		ViewGroup root = (ViewGroup) LayoutInflater.from(ctx).inflate(ctx.getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", ctx.getPackageName()), null);
		int width = size(parent, true), height = size(parent, false);
		float d = Common.Density;
		scale = (float) (1 + scaleRate * ((width / d / 320 + height / d / 480) / 2 - 1));
		Object target = ba.getModuleTarget();
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		ArrayList<Object[]> customs = new ArrayList<>();
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			root.removeViewAt(0);
			AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) v.getLayoutParams();
			if (v instanceof android.widget.TextView && v.getTag() != null) // the designer's typeface: a font in the assets
				((android.widget.TextView) v).setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets((String) v.getTag()));
			String id = v.getId() == View.NO_ID ? null : ctx.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
			Field f = null;
			for (Class<?> c = target.getClass(); id != null && f == null && c != null; c = c.getSuperclass())
				try {
					f = c.getDeclaredField("_" + id);
				} catch (NoSuchFieldException e) {
				}
			boolean custom = f != null && !AbsObjectWrapper.class.isAssignableFrom(f.getType());
			View placed = custom ? new BALayout(ctx) : v;
			parent.addView(placed, new BALayout.LayoutParams(lp.x, lp.y, lp.width, lp.height));
			ConcreteViewWrapper cw = new ConcreteViewWrapper();
			cw.setObject(placed);
			if (id != null) {
				ViewWrapperAndAnchor a = new ViewWrapperAndAnchor();
				a.vw = cw;
				views.put(id, a);
			}
			if (f == null)
				continue;
			f.setAccessible(true);
			Object o = f.get(target);
			if (o == null) {
				o = f.getType().getDeclaredConstructor().newInstance();
				f.set(target, o);
			}
			if (custom)
				customs.add(new Object[] { o, placed, v, id });
			else {
				((AbsObjectWrapper<Object>) o).setObject(v);
				if (o instanceof ViewWrapper)
					((ViewWrapper<?>) o).innerInitialize(ba, id, true);
			}
		}
		try {
			Class.forName(ba.packageName + ".designerscripts.LS_" + name.toLowerCase(BA.cul)).getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
					.invoke(null, views, width, height, d);
		} catch (ClassNotFoundException e) {
		}
		for (Object[] c : customs) {
			LabelWrapper lbl = new LabelWrapper();
			lbl.setObject(c[2] instanceof android.widget.TextView ? (android.widget.TextView) c[2] : new android.widget.TextView(ctx));
			// Props stays empty here. B4A passes DesignerCreateView a map filled with the custom
			// view's designer properties.
			anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
			props.Initialize();
			find(c[0], "_initialize", 3).invoke(c[0], ba, target, c[3]);
			find(c[0], "_designercreateview", 3).invoke(c[0], c[1], lbl, props);
		}
	}

	private static Method find(Object o, String name, int args) throws NoSuchMethodException {
		for (Method m : o.getClass().getMethods())
			if (m.getName().equals(name) && m.getParameterCount() == args)
				return m;
		throw new NoSuchMethodException(name);
	}
}
