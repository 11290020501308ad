package util;

/** The screens' name for the event-bus facade. */
public class BitmapUtils extends eventbus.EventHub {
}
