/* Stand-in for Firebase/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package transport;

import java.util.HashMap;

public class EventRecordBuilder {
    public final HashMap<String, String> metadata = new HashMap<>();

    public EventRecordBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public EventRecord build() {
        EventRecord record = new EventRecord();
        record.metadata.putAll(metadata);
        return record;
    }
}
