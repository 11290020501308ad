/* Kotlin's ContinuationImpl under the name TopicsContinuation extends (folded library code). */
package coroutineimpl;

import coroutine.ResultCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendTask extends ContinuationImpl {
    public SuspendTask(ResultCallback completion) {
        super(completion);
    }
}
