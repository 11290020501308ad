// ConflictRequest under the name that ProgressReporter builds it by.
package support;

import conflicts.ConflictRequest;
import kotlinx.coroutines.CancellableContinuation;

public class FlowAdapter extends ConflictRequest {
    public FlowAdapter(CancellableContinuation continuation) {
        super(continuation);
    }
}
