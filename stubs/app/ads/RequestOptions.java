package app.ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest.Builder.
 */
public final class RequestOptions {
    public final int kind;

    public RequestOptions(int kind) {
        this.kind = kind;
    }
}
