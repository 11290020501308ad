/*
 * Singleton Ns subclass that forwards the app's foreground state to ad web views and reports
 * whether any active ad view has focus. a() sends setState with foregrounded or backgrounded to
 * every registered session whose web view is still referenced. b() scans only active sessions and
 * returns true at the first view that has window focus, otherwise false.
 */
package app.omid;

import android.view.View;

import com.google.android.gms.internal.ads.Ns;

import session.AdSession;

import tracking.InteractionTracker;

import java.util.Collections;
import java.util.Iterator;

public final class ForegroundNotifier extends Ns {
    public static final ForegroundNotifier INSTANCE = new ForegroundNotifier(1);

    public ForegroundNotifier(int type) {
        super(type);
    }

    @Override
    public final void a(final boolean appIsInForeground) {
        for (Iterator iterator = Collections.unmodifiableCollection(AdSessionRegistry.INSTANCE.sessions).iterator(); iterator.hasNext();) {
            AdSession session = (AdSession) iterator.next();
            InteractionTracker interactionTrackerImpl = session.tracker;
            // Sessions whose web view reference has been cleared are skipped, so no script is
            // built for them.
            if (interactionTrackerImpl.webViewRef.get() != null) {
                OmidBridge.INSTANCE.callMethod(interactionTrackerImpl.getWebView(), "setState", appIsInForeground ? "foregrounded" : "backgrounded", interactionTrackerImpl.id);
            }
        }
    }

    @Override
    public final boolean b() {
        Iterator it = Collections.unmodifiableCollection(AdSessionRegistry.INSTANCE.activeSessions).iterator();
        while (it.hasNext()) {
            // A cleared view reference counts as not focused, and the scan moves on to the next
            // session.
            View view = (View) ((AdSession) it.next()).viewRef.get();
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }
}
