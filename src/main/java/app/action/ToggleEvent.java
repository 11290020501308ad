package app.action;

import events.TopicsMapper;

/**
 * Posted by SelectionHandler with true for any selected index other than 1.
 */
public final class ToggleEvent extends TopicsMapper {

    public final boolean enabled;

    public ToggleEvent(final boolean enabled) {

        this.enabled = enabled;
    }

}
