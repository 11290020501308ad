/*
 * Checks PreviewWebView's client while ad blocking is on: requests to listed ad hosts get an empty
 * text/plain response, and other hosts pass through. The host list is loaded by running the
 * HostFilter task directly on the test thread, so it is in place before the WebView is built.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import adblock.HostFilter;

import app.dispatch.TaskRunnable;

import com.bratevo.captureclipper.BaseApplication;
import com.bratevo.captureclipper.presentation.view.PreviewWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HostFilterTest {

    @Test
    public void previewWebViewServesListedHostsEmptyWhileAdBlockIsOn() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // run() is called directly rather than submitted, so loading has finished before the next
        // line.
        new TaskRunnable(HostFilter.instance, 4, app).run();
        PreviewWebView webView = new PreviewWebView(app, null);
        WebViewClient client = webView.getWebViewClient();
        String adUrl = "https://pagead2.googlesyndication.com/pagead/show_ads.js";

        WebResourceResponse blocked = client.shouldInterceptRequest(webView, adUrl);
        assertEquals("text/plain", blocked.getMimeType());
        // read() returning -1 at once shows that the response body is empty.
        assertEquals(-1, blocked.getData().read());
        // null tells the WebView to fetch the request itself.
        assertNull(client.shouldInterceptRequest(webView, "https://example.com/"));

        webView.setAdBlockEnabled(false);
        // With blocking off, even a listed host gets null.
        assertNull(client.shouldInterceptRequest(webView, adUrl));
    }
}
