// Stand-in for the B4A TabStrip view pager wrapper (unused by the app beyond `new`): written from its callers.
package anywheresoftware.b4a.objects;

public class TabStripViewPager extends ViewWrapper<android.view.View> {
}
