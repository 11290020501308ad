package app.image;

/** The settings screen's name for the event-bus facade. */
public class BitmapUtils extends eventbus.EventHub {
}
