/*
 * Singleton that keeps device-lock and keyguard flags and tells registered ad web views when the
 * combined locked state changes. updateLockState compares the OR of the new flags with the OR of
 * the stored ones and returns at once when they match. In that case it neither stores the new
 * flags nor sends anything. When the state changes, it sends setDeviceLockState with locked or
 * unlocked to each session whose web view is still referenced.
 */
package app.omid;

import session.AdSession;

import tracking.InteractionTracker;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class LockStateTracker {
    public static final LockStateTracker INSTANCE;
    public boolean deviceLocked;
    public boolean keyguardLocked;
    public WeakReference viewRef;

    static {
        LockStateTracker deviceLockStateTracker = new LockStateTracker();
        deviceLockStateTracker.keyguardLocked = false;
        deviceLockStateTracker.deviceLocked = false;
        INSTANCE = deviceLockStateTracker;
    }

    public final void updateLockState(final boolean deviceLockTriggered, final boolean keyguardLockTriggered) {
        boolean locked = true;
        // Example: with deviceLocked stored true, a call with (false, true) gives true on both
        // sides, so deviceLocked stays true and keyguardLocked stays false.
        if ((deviceLockTriggered || keyguardLockTriggered) == (this.keyguardLocked || this.deviceLocked)) {
            return;
        }
        this.deviceLocked = deviceLockTriggered;
        this.keyguardLocked = keyguardLockTriggered;
        Collection allSessions = Collections.unmodifiableCollection(AdSessionRegistry.INSTANCE.sessions);
        // After this, locked equals the OR of the two new flags, the value that differed from the
        // stored state.
        if (!deviceLockTriggered && !keyguardLockTriggered) {
            locked = false;
        }
        for (Iterator iterator = allSessions.iterator(); iterator.hasNext();) {
            AdSession session = (AdSession) iterator.next();
            InteractionTracker interactionTrackerImpl = session.tracker;
            if (interactionTrackerImpl.webViewRef.get() != null) {
                OmidBridge.INSTANCE.callMethod(interactionTrackerImpl.getWebView(), "setDeviceLockState", locked ? "locked" : "unlocked");
            }
        }
    }
}
