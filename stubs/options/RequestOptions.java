/* Stand-in for Google Mobile Ads' internal request options (dead library code); not app.ads.RequestOptions. */
package options;

public class RequestOptions {
    public final Object value;

    public RequestOptions(Object value) {
        this.value = value;
    }
}
