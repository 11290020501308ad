/*
 * Sets up a WebView for page previews with JavaScript, DOM storage, file access, no cache and an
 * ad-blocking client tied to this view. fillPageInfo copies the URL, scroll values and a height
 * into a PageInfo and then releases a CountDownLatch, so another thread can wait for the result.
 * The full-content height comes from the content height times the zoom scale, polling briefly
 * while the scale reads zero. Each new picture stamps the finish time into the preview activity's
 * load state.
 */
package com.bratevo.captureclipper.presentation.view;

import app.ads.AdWebViewClient;
import preview.PageInfo;
import app.ads.PreviewListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Picture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bratevo.captureclipper.presentation.activity.PreviewActivity;

import logging.Logger;

import useragent.UserAgent;

import crash.CrashReporter;

import base.PageLoadState;

import java.util.concurrent.CountDownLatch;

public class PreviewWebView extends WebView implements WebView.PictureListener {
    public PreviewListener previewListener;

    public String userAgentString;
    public boolean  adBlockEnabled;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public UserAgent userAgent;

    public PreviewWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (isInEditMode()) {
            return;
        }
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWebChromeClient(new WebChromeClient());
        setWebViewClient(new AdWebViewClient(0, this));
        setPictureListener(this);
        setVerticalScrollbarOverlay(true);

        final WebSettings webSettings = getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSavePassword(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        this.userAgent = UserAgent.DEFAULT;
        // Keeps the WebView's own default user-agent string as read before any change.
        this.userAgentString = webSettings.getUserAgentString();
        this.adBlockEnabled = true;

        final WebSettings settings = getSettings();
        // In PC mode the page keeps its own width; any other agent uses the wide viewport zoomed
        // out to fit the screen.
        if (userAgent == UserAgent.PC) {
            settings.setLoadWithOverviewMode(false);
            settings.setUseWideViewPort(false);
        } else {
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
        }
    }

    public static void fillPageInfo(PreviewWebView view, PageInfo info, int mode, CountDownLatch latch) {
        info.url = view.getUrl();
        info.scrollY = view.getScrollY();
        info.scrollRange = view.computeHorizontalScrollRange();

        // mode 1 measures the whole page content, otherwise only the visible view
        info.contentHeight = (mode == 1) ?
                view.getViewContentHeight() : view.getHeight();

        // Counting down last means a thread waiting on the latch sees every field already filled.
        latch.countDown();
    }

    /**
     * Rereads getScale every 200 ms while it is zero, for at most six sleeps (about 1.2 s), and
     * the calling thread is blocked meanwhile. cnt reaches 5 on the last try, and any retry at all
     * is logged to the crash reporter. Interruptions are ignored and the loop goes on.
     */
    private float getCurrentScale() {
        float scaleFactor = getScale();
        int cnt = 0;
        while (scaleFactor == 0f) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException ignored) {
            }
            scaleFactor = getScale();
            if(cnt == 5)
                break;
            cnt++;
        }

        if(cnt > 0) {
            CrashReporter.getInstance().log("getCurrentScale [scale=" + scaleFactor + ", cnt=" + cnt + "]");
        }
        return scaleFactor;
    }

    @SuppressLint("TimberArgCount")
    private int getViewContentHeight() {
        final float scale = getCurrentScale();
        final int contentHeight = getContentHeight();
        // Converts CSS content height to pixels and truncates, e.g. 2000 at scale 2.625 gives
        // 5250.
        final int viewContentHeight = (int) (contentHeight * scale);
        Logger.info("contentHeight:%s", viewContentHeight);
        // Zero results when the scale stayed 0 after the retries or the page reported no content
        // height, and it is still returned after logging.
        if (viewContentHeight == 0) {
            final String errMessage = "Invalid contentHeight [contentHeight:" + contentHeight + ", scale:" + scale + "]";
            Logger.warn(errMessage);
            CrashReporter.getInstance().log(errMessage);
        }
        return viewContentHeight;
    }


    @Override
    public final void destroy() {
        stopLoading();
        setWebChromeClient(null);
        clearCache(true);
        clearFormData();
        clearHistory();
        // super.destroy() comes last because the WebView cannot be used after it.
        super.destroy();

    }


    public UserAgent getUserAgent() {
        return userAgent;
    }

    public void setAdBlockEnabled(boolean enableAdBlock) {
        adBlockEnabled = enableAdBlock;
    }

    public void setPreviewListener(PreviewListener previewListener) {
        this.previewListener = previewListener;
    }

    @Override
    public final void onNewPicture(WebView view, Picture picture) {
        if (previewListener != null) {
            // The listener must be a PreviewActivity or the cast throws, and each new picture
            // overwrites finishedAt, so the latest one wins.
            PageLoadState state = ((PreviewActivity) previewListener).loadState;
            state.finishedAt = System.currentTimeMillis();
        }
    }

}
