// The folder list's name for the toolbar menu-item listener.
package m;

public interface W0_2 extends menu.MenuItemClickListener {
}
