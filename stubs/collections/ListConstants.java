/* Kotlin's empty list under the name TopicsResponse reads it (folded library code). */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListConstants {
    public static final List EMPTY = CollectionsKt.emptyList();
}
