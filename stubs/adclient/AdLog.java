/* Google Mobile Ads' internal logger under the name Il calls it (dead library code): ads.util.LogUtil. */
package adclient;

import ads.util.LogUtil;

public final class AdLog {
    public static void error(String message, Throwable t) {
        LogUtil.error(message, t);
    }
}
