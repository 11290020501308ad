/*
 * Bundles what a capture task needs into its single argument: the preview view, the target folder
 * id, a title and a mode.
 */
package task;

import com.bratevo.captureclipper.presentation.view.PreviewWebView;

public class CaptureParams {
    public final PreviewWebView webView;
    public final int folderId;
    public final String title;
    public final int mode;

    public CaptureParams(PreviewWebView webView, int folderId, String title, int mode) {
        this.webView = webView;
        this.folderId = folderId;
        this.title = title;
        this.mode = mode;
    }
}
