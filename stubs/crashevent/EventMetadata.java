/* Stand-in for Firebase/Crashlytics/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package crashevent;

import java.util.Map;

public class EventMetadata {
    public final String sessionId;
    public final long timestampSeconds;
    public final Map customKeys;

    public EventMetadata(String sessionId, long timestampSeconds, Map customKeys) {
        this.sessionId = sessionId;
        this.timestampSeconds = timestampSeconds;
        this.customKeys = customKeys;
    }
}
