// Stand-in for the B4A runtime's B4AActivity marker interface: written from its callers in this app.
package anywheresoftware.b4a;

public interface B4AActivity {
}
