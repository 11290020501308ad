// Kotlin's Lambda base class under the tree's name.
package intrinsics;

import kotlin.jvm.internal.Lambda;

public abstract class ArityLambda extends Lambda<Object> {
    protected ArityLambda(int arity) {
        super(arity);
    }
}
