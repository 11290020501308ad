/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package deviceinfo;

public final class ConnectionTypeMap {
    /** By connection-state ordinal (not connected, Wi-Fi, other): 0 none, 2 "wifi", 1 "carrier". */
    public static final int[] ordinals = {0, 2, 1};
}
