/*
 * Empty marker event that MultiAction kind 1 posts after starting the archive import.
 */
package app.action;

import events.BaseEvent;

public final class ResetEvent extends BaseEvent {
}
