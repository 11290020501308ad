/* Stand-in for androidx.browser's ICustomTabsService (dead library code). */
package tabs;

public interface TabsService {
}
