/* Stand-in for androidx.browser's ICustomTabsCallback (dead library code). */
package browser;

public interface TabsCallback {
}
