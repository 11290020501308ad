package app.screen;

/**
 * Posted when the hardware menu key is pressed on the main screen: the shown list opens its
 * toolbar's overflow menu.
 */
public class MenuKeyEvent {
}
