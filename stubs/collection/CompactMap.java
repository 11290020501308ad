/* AndroidX ArrayMap under the name TransitionManager uses (folded library code). */
package collection;

import androidx.collection.ArrayMap;

public class CompactMap extends ArrayMap {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
