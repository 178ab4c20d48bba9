// Stand-in for the B4A TabStrip view pager wrapper (the layout binds it; the app calls only `new`): written from its callers.
package anywheresoftware.b4a.objects;

public class TabStripViewPager extends ViewWrapper<android.view.View> {
}
