/* Kotlin's Continuation under the name TopicsContinuation takes it (folded library code). */
package coroutine;

import kotlin.coroutines.Continuation;

public interface ResultCallback extends Continuation {
}
