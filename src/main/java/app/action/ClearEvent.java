/*
 * Empty marker event that MultiAction kind 0 posts after starting the storage export task.
 */
package app.action;

import events.BaseEvent;

public final class ClearEvent extends BaseEvent {
}
