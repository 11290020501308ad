package toolbar;

/** The capture list's name for the menu-key event. */
public class ToolbarEvent extends event.ToolbarRefreshEvent {
}
