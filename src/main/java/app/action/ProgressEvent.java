/*
 * Carries the index picked in a selection dialog, posted by SelectionHandler kind 1.
 */
package app.action;

import events.BaseEvent;

public final class ProgressEvent extends BaseEvent {

    public final int count;

    public ProgressEvent(final int count) {

        this.count = count;
    }
}
