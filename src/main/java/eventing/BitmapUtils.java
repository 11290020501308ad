package eventing;

/** The capture-deletion dialog's name for the event-bus facade. */
public class BitmapUtils extends eventbus.EventHub {
}
