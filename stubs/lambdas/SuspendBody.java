// Kotlin's SuspendLambda under the tree's name; create(completion, value) is the tree's argument order.
package lambdas;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBody extends SuspendLambda {
    protected SuspendBody(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public final Continuation create(Continuation completion, Object value) {
        return create(value, completion);
    }
}
