/*
 * Event that carries a single payload, here the dialog text that FoldOperation kind 0 posts.
 */
package app.action;

import domain.PayloadEvent;

public final class MessageEvent extends PayloadEvent {

    public MessageEvent(final Object kind) {

        super(kind);
    }
}
