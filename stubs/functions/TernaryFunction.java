// Kotlin's Function3 under the tree's name.
package functions;

import kotlin.jvm.functions.Function3;

public interface TernaryFunction extends Function3<Object, Object, Object, Object> {
}
