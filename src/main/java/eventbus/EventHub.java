package eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event-bus facade: forwards to the default EventBus (post with sticky = true posts a
 * sticky event).
 */
public class EventHub {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event, boolean sticky) {
        if (sticky) {
            EventBus.getDefault().postSticky(event);
        } else {
            EventBus.getDefault().post(event);
        }
    }
}
