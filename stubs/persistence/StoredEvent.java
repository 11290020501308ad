/* Stand-in for Firebase/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package persistence;

import transport.EventRecord;
import transport.RouteContext;

public class StoredEvent {
    public final long id;
    public final RouteContext context;
    public final EventRecord record;

    public StoredEvent(long id, RouteContext context, EventRecord record) {
        this.id = id;
        this.context = context;
        this.record = record;
    }
}
