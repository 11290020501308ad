/*
 * Abstract callback with two handlers, one for event data objects and one for plain string
 * messages.
 */
package app.callback;

import event.EventData;

public abstract class EventListener {
    public abstract void onEvent(EventData event);

    public abstract void onMessage(String msg);
}
