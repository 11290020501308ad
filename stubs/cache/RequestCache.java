/* Stand-in for the Ad Generation SDK's request cache (dead library code). */
package cache;

import java.util.concurrent.ConcurrentHashMap;

public class RequestCache {
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
}
