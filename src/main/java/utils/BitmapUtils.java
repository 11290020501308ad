package utils;

/** The dialog callbacks' name for the event-bus facade. */
public class BitmapUtils extends eventbus.EventHub {
}
