/*
 * Drives the ad lifecycle from the WebView callbacks of one ADG view. onPageStarted sets
 * pageStarted, which makes onPageFinished handle one finish per started load. On that finish it
 * schedules the rotation timer. For pages under the web view base URL it then sends the
 * impression, starts viewability and measurement, and reports the display; any other URL is
 * reported as a creative error. Load errors become COMMUNICATION_ERROR, and a lost render process
 * in the showing WebView releases both WebViews. The request and URL loading hooks let the MRAID
 * handler serve its injection and take over navigation while adQueue.a is set.
 */
package com.socdm.adgeneration;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.socdm.adgeneration.Measurement.MeasurementConsts;
import com.socdm.adgeneration.Measurement.WebViewMeasurementManager;
import com.socdm.d.adgeneration.mraid.MRAIDHandler;
import com.socdm.d.adgeneration.mraid.MRAIDHandlerResult;
import com.socdm.d.adgeneration.observer.ADGMessage;

import app.action.MultiListener;
import ads.BaseAdWebViewClient;
import app.dispatch.TaskRunnable;
import log.Logger;

import java.util.Objects;

public final class AdWebViewClient extends BaseAdWebViewClient {
    public final ADG adg;
    /**
     * Set at each page start and cleared by the first finish that gets past the early returns.
     * Repeated finish callbacks for one load therefore do not schedule rotation or count
     * impressions twice.
     */
    public boolean pageStarted = false;
    
    public AdWebViewClient(final ADG adg) {
        super(3, adg);
        this.adg = adg;
    }

    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.pageStarted = true;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        // While an overriding ad is set, page finishes are ignored entirely, including the
        // rotation timer.
        if (ADG.getOverridingAd(this.adg) != null) {
            return;
        }

        final AdResponseData adResponseData = ADG.getAdResponse(this.adg);
        // With no response yet, or with a native ad that native mode shows instead, this HTML page
        // is not the displayed ad. Nothing is done, and pageStarted stays set.
        if (adResponseData == null || (adResponseData.getNativeAd().isPresent() && ADG.isNativeAdEnabled(this.adg))) {
            return;
        }

        if (!this.pageStarted) {
            return;
        }
        this.pageStarted = false;
        // The response is read again here. If it has become null, rotation is 0 and
        // scheduleRotation skips the timer.
        final AdResponseData currentResponse = ADG.getAdResponse(AdWebViewClient.this.adg);
        final int rotation = currentResponse != null ? currentResponse.rotation : 0;
        ADG.getAdgLogger(AdWebViewClient.this.adg).getLogger().debug("Set rotation timer: " + rotation);
        // Scheduled before the URL check, so a page reported below as a creative error still gets
        // a rotation.
        ADG.getAdLoader(AdWebViewClient.this.adg).scheduleRotation(rotation, AdWebViewClient.this.adg);

        // Only pages loaded under the web view base URL count as a displayed ad. Any other final
        // URL is treated as a broken creative.
        if (url.contains(ADGConsts.getWebViewBaseUrl())) {
            if (ADG.getAdLoader(adg).adQueue.a) {
                // When adQueue.a is set, the MRAID handler, if present, is given this view through
                // MultiListener kind 7.
                ADG.getMraidHandler(this.adg).ifPresent(new MultiListener(this, 7, view));
            }

            ADG.sendImpression(AdWebViewClient.this.adg);
            ADG.startViewabilityTracking(AdWebViewClient.this.adg);

            ADG.notifyDisplay(this.adg, "HTMLDisplay", view, ADG.getAdResponse(this.adg));
            // TaskRunnable kind 16 for this view runs later on the main handler, after this
            // callback returns.
            ADG.getMainHandler(AdWebViewClient.this.adg).post(new TaskRunnable(this, 16, view));

            // Measurement starts only once the loader is ready. The loaded and impression events
            // are sent, in that order, only if startMeasurement reports success.
            if (ADG.getAdLoader(AdWebViewClient.this.adg).isReady) {
                final Object measurementHolder = ADG.getMeasurementManager(AdWebViewClient.this.adg).value;
                if (measurementHolder != null) {
                    final WebViewMeasurementManager mng = (WebViewMeasurementManager) measurementHolder;
                    if(mng.startMeasurement(view)) {
                        mng.sendWebViewEvent(MeasurementConsts.webViewEvent.loaded);
                        mng.sendWebViewEvent(MeasurementConsts.webViewEvent.impression);
                    }
                }
            }

            AdWebViewClient.this.adg.sendMessage(new ADGMessage("AdViewType", "ADG"));
        } else {
            ADG.getAdgLogger(AdWebViewClient.this.adg).getLogger().warn("Ad creative error.");
            // notifyError posts to the main thread, so the listener hears of the error after this
            // callback has returned.
            ADG.getAdLoader(AdWebViewClient.this.adg).notifyError(ADGConsts.ADGErrorCode.COMMUNICATION_ERROR);
        }
    }

    @Override
    public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
        // Errors are ignored under the same conditions as page finishes: an overriding ad, or a
        // native ad shown in native mode. Unlike onPageFinished, a missing response does not stop
        // the error report.
        if (ADG.getOverridingAd(this.adg) != null) {
            return;
        }

        final AdResponseData adResponseData = ADG.getAdResponse(this.adg);
        if (adResponseData != null && adResponseData.getNativeAd().isPresent() && ADG.isNativeAdEnabled(this.adg)) {
            return;
        }

        ADG.getAdgLogger(this.adg).getLogger()
                .debug("WebView received error. errorCode=" + errorCode + ", description=" + description + ", failingUrl=" + failingUrl);

        ADG.getAdLoader(this.adg).notifyError(ADGConsts.ADGErrorCode.COMMUNICATION_ERROR);
    }

    @Override
    public boolean onRenderProcessGone(final WebView view, final RenderProcessGoneDetail detail) {
        // This callback exists from API 26. On older versions, and for a WebView that is not the
        // one showing, the base class decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            final WebViewPair webViewHolder = ADG.getWebViews(this.adg);
            // showingFirst picks which of the two slots is on screen, and only that WebView's loss
            // is handled here.
            final boolean isMatched = (webViewHolder.showingFirst ? webViewHolder.first : webViewHolder.second).value == view;
            if (isMatched) {
                final Logger logger = ADG.getAdgLogger(this.adg).getLogger();
                if (detail != null && detail.didCrash()) {
                    logger.warn("Render process for this WebView has crashed.");
                } else {
                    logger.warn("Render process is gone for this WebView. Unspecified cause.");
                }
                final WebViewPair webViews = ADG.getWebViews(this.adg);
                final Object firstWebView = webViews.first.value;
                // Both WebViews are released, not just the one that died. Returning true tells the
                // system the app has handled the loss, so the app process is not killed.
                if (firstWebView != null) {
                    webViews.releaseWebView(adg, (WebView) firstWebView);
                }
                final Object secondWebView = webViews.second.value;
                if (secondWebView != null) {
                    webViews.releaseWebView(adg, (WebView) secondWebView);
                }
                return true;
            }
        }

        return super.onRenderProcessGone(view, detail);
    }

    /*
     * Returns the MRAID injection response when the URL matches the MRAID injection URL.
     * */
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        // This is the String overload. Both overloads apply the same adQueue.a and URL check, so
        // the injection is served on either path.
        if (ADG.getAdLoader(this.adg).adQueue.a && MRAIDHandler.matchesInjectionUrl(url)) {
            return MRAIDHandler.createMRAIDInjectionResponse(ADG.getOwnerContext(AdWebViewClient.this.adg));
        }
        return super.shouldInterceptRequest(view, url);
    }

    /*
     * Returns the MRAID injection response when the URL matches the MRAID injection URL.
     * */
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
        if (ADG.getAdLoader(this.adg).adQueue.a && MRAIDHandler.matchesInjectionUrl(request.getUrl().toString())) {
            return MRAIDHandler.createMRAIDInjectionResponse(ADG.getOwnerContext(AdWebViewClient.this.adg));
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        ADG.getAdgLogger(this.adg).getLogger().debug("called shouldOverrideUrlLoading:" + url);
        // While MRAID is active, the handler sees every URL first. It can stop the load, or name a
        // URL that the base class opens instead of the requested one. A result that allows loading
        // but names no URL falls through to the hyperlink check below.
        if (ADG.getAdLoader(this.adg).adQueue.a && ADG.getMraidHandler(this.adg).isPresent()) {
            final Object mraidHandler = ADG.getMraidHandler(this.adg).value;
            Objects.requireNonNull(mraidHandler);
            final MRAIDHandlerResult mraidHandlerResult = ((MRAIDHandler) mraidHandler).handleUrlLoading(url);
            if (!mraidHandlerResult.getShouldLoadRequest()) {
                // loadURLを処理し、loadURLを継続しない
                ADG.getAdgLogger(this.adg).getLogger().debug("stop URL loading");
                return true;
            } else if (mraidHandlerResult.getOpenURL() != null) {
                super.shouldOverrideUrlLoading(view, mraidHandlerResult.getOpenURL().toString());
                return true;
            }
        }

        // HitTestResult.UNKNOWN_TYPE is 0, so a positive type means the user touched a known
        // element, and the base class handles the URL. Otherwise false lets the WebView load it
        // itself.
        if (view.getHitTestResult() != null && view.getHitTestResult().getType() > 0) {
            // ハイパーリンクかチェックする
            super.shouldOverrideUrlLoading(view, url);
            return true;
        }

        return false;
    }
}
