/* Stand-in for the event payload of app.callback.EventListener (dead library code). */
package event;

public class EventData {
}
