package app.ads;

/** Marks the screen that a PreviewWebView reports its page loads to (PreviewActivity). */
public interface PreviewListener {
}
