/* The ADG icon cache, under the name it is read by. */
package util;

import android.util.LruCache;

public final class FileUtils {
    /** The native-ad icon cache, by image URL. */
    public static final LruCache bitmapCache = new LruCache(32);
}
