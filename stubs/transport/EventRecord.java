/* Stand-in for Firebase/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package transport;

import java.util.HashMap;

public class EventRecord {
    public final HashMap<String, String> metadata = new HashMap<>();

    public EventRecordBuilder toBuilder() {
        EventRecordBuilder builder = new EventRecordBuilder();
        builder.metadata.putAll(metadata);
        return builder;
    }
}
