package event;

/** The folder list's name for the menu-key event. */
public class ToolbarRefreshEvent {
}
