/* The ad-block list under the name the preview's WebView client reads: the same HostFilter instance. */
package adblock;

public final class AdBlocker {
    public static final HostFilter instance = HostFilter.instance;
}
