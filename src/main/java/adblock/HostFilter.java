/*
 * Keeps one shared set of blocked host names, filled from outside and checked per URL by
 * isBlocked; closeQuietly is a separate stream helper.
 */
package adblock;

import android.net.Uri;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashSet;

/**
 * The preview WebView's ad-block list: the hosts of the asset logroid_adaway-hosts.txt, loaded at
 * start by TaskRunnable kind 4.
 */
public final class HostFilter {
    public static final HostFilter instance = new HostFilter();

    /**
     * Matching is exact, so a subdomain of a listed host passes unless it is listed too.
     */
    public final HashSet<String> hosts = new HashSet<>();

    /** Whether the url's host is in the list. */
    public boolean isBlocked(String url) {
        String host = Uri.parse(url).getHost();
        // A URL with no host part is never blocked.
        return host != null && hosts.contains(host);
    }

    /** Closes the stream, ignoring a null one and any IOException. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
