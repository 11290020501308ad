// Kotlin's Function3 under the tree's name.
package functions;

import kotlin.jvm.functions.Function3;

public interface Callback3 extends Function3<Object, Object, Object, Object> {
}
