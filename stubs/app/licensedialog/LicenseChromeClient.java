/* Stand-in for LicensesDialog's WebChromeClient: a link that opens a new window goes to the browser. */
package app.licensedialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class LicenseChromeClient extends WebChromeClient {
    public final Context context;
    public final int kind;

    public LicenseChromeClient(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView.HitTestResult hit = view.getHitTestResult();
        String url = hit != null ? hit.getExtra() : null;
        if (url == null) {
            return false;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
            return false;
        }
        return false;
    }
}
