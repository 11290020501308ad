/*
 * Immutable carrier of one picked UserAgent, with no behaviour of its own.
 */
package app.action;

import useragent.UserAgent;

/**
 * Posted by SelectionHandler when a user agent is picked in the preview menu.
 */
public final class UserAgentEvent {
    public final UserAgent userAgent;

    public UserAgentEvent(UserAgent userAgent) {
        this.userAgent = userAgent;
    }
}
