// Kotlin's Function2 under the tree's name.
package functions;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {
}
