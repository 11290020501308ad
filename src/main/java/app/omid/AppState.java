/*
 * Singleton that records when the app last moved to the foreground and passes that time to the
 * tracker of each active ad session. Only a switch from inactive to foreground counts: it takes
 * the current time and keeps it only if it is later than the stored one. When hasListeners is set,
 * it then hands that time to the trackers in the registry's active sessions.
 */
package app.omid;

import com.google.android.gms.internal.ads.Ns;

import session.AdSession;

import support.Clock;

import tracking.InteractionTracker;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public final class AppState implements StateListener {
    public static final AppState INSTANCE;
    public Clock clock;
    public Date lastActiveTime;
    public boolean active;
    public boolean hasListeners;
    public Ns executor;

    static {
        // The instance gets a Clock and an Ns(1) executor before it is published in INSTANCE, so
        // neither field is null when other code first reads it.
        AppState lifecycleObserver = new AppState();
        Ns ns = new Ns(1);
        Clock clock = new Clock();
        lifecycleObserver.clock = clock;
        lifecycleObserver.executor = ns;
        INSTANCE = lifecycleObserver;
    }

    @Override
    public void onForegroundChanged(final boolean isForeground) {
        if (!this.active && isForeground) {
            // Throws NullPointerException if clock is null, although the time itself comes from
            // new Date rather than from the clock.
            this.clock.getClass();
            Date now = new Date();
            Date previous = this.lastActiveTime;
            // If the clock has stepped back, the stored time stays as it was and no tracker is
            // updated, so trackers never receive an earlier time than before.
            if (previous == null || now.after(previous)) {
                this.lastActiveTime = now;
                if (this.hasListeners) {
                    for (Iterator iterator = Collections.unmodifiableCollection(AdSessionRegistry.INSTANCE.activeSessions).iterator(); iterator.hasNext();) {
                        AdSession session = (AdSession) iterator.next();
                        InteractionTracker interactionTrackerImpl = session.tracker;
                        Date lastActiveTimeClone = this.lastActiveTime;
                        // Each tracker gets its own clone, so a later change to one Date does not
                        // reach the stored time or any other tracker.
                        interactionTrackerImpl.setLastActivity(lastActiveTimeClone != null ? (Date) lastActiveTimeClone.clone() : null);
                    }
                }
            }
        }
        // Set on every call, so a repeated foreground call sees active already true and does
        // nothing above.
        this.active = isForeground;
    }
}
