/*
 * Continuation object for TopicsManagerBase.getTopicsInternal. When resumed, it stores the value
 * it was resumed with in result, sets the high bit of label, and calls getTopicsInternal again,
 * passing itself so the call can read result and label.
 */
package topics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TopicsContinuation extends ContinuationImpl {
    public int label;
    public final TopicsManagerBase manager;
    public Object result;
    public TopicsManagerBase source;

    public TopicsContinuation(TopicsManagerBase manager, Continuation callback) {
        super(callback);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        // The high bit marks that the suspended call is being resumed.
        this.label = i | Integer.MIN_VALUE;
        return TopicsManagerBase.getTopicsInternal(this.manager, null, this);
    }
}
