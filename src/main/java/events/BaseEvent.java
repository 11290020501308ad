package events;

/**
 * Base of the app's events that carry no payload of their own.
 */
public class BaseEvent {
}
