package app.ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest.
 */
public final class AdLoadRequest {
    public final RequestOptions options;

    public AdLoadRequest(RequestOptions options) {
        this.options = options;
    }
}
