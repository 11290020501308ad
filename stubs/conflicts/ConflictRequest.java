// Stand-in for SimpleStorage's FileCallback.FileConflictAction: a pending question about a name conflict,
// answered through callback.complete.
package conflicts;

import kotlinx.coroutines.CancellableContinuation;
import options.ConflictResolution;

public class ConflictRequest {
    public final Answer callback;

    public ConflictRequest(CancellableContinuation continuation) {
        this.callback = new Answer(continuation);
    }

    public static final class Answer {
        private final CancellableContinuation continuation;

        Answer(CancellableContinuation continuation) {
            this.continuation = continuation;
        }

        public void complete(ConflictResolution resolution) {
            if (continuation.isActive()) {
                continuation.resumeWith(resolution);
            }
        }
    }
}
