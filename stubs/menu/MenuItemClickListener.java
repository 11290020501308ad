// Stand-in for AppCompat's Toolbar.OnMenuItemClickListener, as the app names it.
package menu;

public interface MenuItemClickListener extends android.widget.Toolbar.OnMenuItemClickListener {
}
