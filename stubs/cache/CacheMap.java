/* AndroidX ArrayMap under the name ParcelStream uses (folded library code). */
package cache;

import androidx.collection.ArrayMap;

public class CacheMap extends ArrayMap {
    public CacheMap(int capacity) {
        super(capacity);
    }
}
