/* Stand-in for Google Mobile Ads internals (dead library code: the app loads no Google ad through them): the smallest form its callers need. */
package bridge;

public class WebViewBridgePublisher extends BridgePublisher {
}
