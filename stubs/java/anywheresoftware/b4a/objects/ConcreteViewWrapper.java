// Stand-in for the B4A runtime's ConcreteViewWrapper (any view): written from its callers in this app.
package anywheresoftware.b4a.objects;

public class ConcreteViewWrapper extends ViewWrapper<android.view.View> {
}
