// Kotlin's Function2 as the input dialog names its text callback (dialog, text); the base of functions.BinaryFunction.
package app.functions;

import kotlin.jvm.functions.Function2;

public interface InputCallback extends Function2<Object, Object, Object> {
}
