/* Stand-in for Firebase/Crashlytics/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package crash;

import java.util.HashMap;

import crashsession.SessionRecorder;

public class CrashController {
    public UncaughtHandler uncaughtHandler;
    public SessionRecorder sessionRecorder;
    public String sessionId;
    public final HashMap<String, Boolean> flags = new HashMap<>();

    public void setFlag(String key, Boolean value) {
        flags.put(key, value);
    }

    public String currentSessionId() {
        return sessionId;
    }
}
