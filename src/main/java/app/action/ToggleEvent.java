/*
 * Carries one flag, which SelectionHandler kind 0 posts as false only for index 1.
 */
package app.action;

import events.BaseEvent;

public final class ToggleEvent extends BaseEvent {

    public final boolean enabled;

    public ToggleEvent(final boolean enabled) {

        this.enabled = enabled;
    }

}
