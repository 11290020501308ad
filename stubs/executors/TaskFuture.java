/* Stand-in for Firebase/Crashlytics/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package executors;

import java.util.concurrent.CompletableFuture;

public class TaskFuture extends CompletableFuture<Object> {
    public void set(Object value) {
        complete(value);
    }

    public void setError(Exception e) {
        completeExceptionally(e);
    }
}
