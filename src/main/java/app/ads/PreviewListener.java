package app.ads;

/**
 * Marks the preview screen that owns a PreviewWebView.
 */
public interface PreviewListener {
}
