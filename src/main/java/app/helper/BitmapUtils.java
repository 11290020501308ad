package app.helper;

/** The main screen's name for the event-bus facade. */
public class BitmapUtils extends eventbus.EventHub {
}
