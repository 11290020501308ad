/* Stand-in for Firebase/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package persistence;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import metrics.DropReason;
import transport.RouteContext;

/** No event database here: nothing is stored, so every load is empty. */
public class SqlEventStore implements EventStore, HealthMetricsStore {
    public final StoreConfig config = new StoreConfig();
    public SQLiteDatabase database;

    public ArrayList loadEvents(SQLiteDatabase db, RouteContext context, int limit) {
        return new ArrayList();
    }

    public static String joinIds(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(id);
        }
        return sb.append(')').toString();
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * Records nothing, unlike datatransport's store, which counts drops per log source in its
     * database.
     */
    public void recordDropped(long count, DropReason reason, String logSource) {
    }
}
