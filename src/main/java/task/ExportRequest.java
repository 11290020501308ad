package task;

import com.bratevo.captureclipper.presentation.view.PreviewWebView;

/** The preview screen's name for the capture parameters. */
public class ExportRequest extends CaptureParams {
    public ExportRequest(PreviewWebView webView, int folderId, String title, int mode) {
        super(webView, folderId, title, mode);
    }
}
