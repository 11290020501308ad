package bus;

/** The capture list's name for the event-bus facade. */
public class EventHub extends eventbus.EventHub {
}
