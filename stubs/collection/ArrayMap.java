/* AndroidX ArrayMap under the name DependencyGraph uses (folded library code). */
package collection;

public class ArrayMap extends androidx.collection.ArrayMap {
    public ArrayMap(int capacity) {
        super(capacity);
    }
}
