/* Stand-in for Firebase/Crashlytics/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package crashsession;

import android.util.Log;

import crashevent.EventMetadata;

public class SessionRecorder {
    public void persistEvent(Throwable throwable, Thread thread, String type, EventMetadata metadata, boolean fatal) {
        Log.w("FirebaseCrashlytics", type + " event in session " + metadata.sessionId + " on " + thread.getName(), throwable);
    }
}
