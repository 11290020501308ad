/* Stand-in for the OMID SDK's ad session (dead library code); not upload.UploadTask. */
package session;

import java.lang.ref.WeakReference;

import tracking.InteractionTracker;

public class AdSession {
    public InteractionTracker tracker;
    public WeakReference viewRef = new WeakReference(null);
    public boolean started;
    public boolean finished;
}
