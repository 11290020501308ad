package app.ads;

import adblock.HostFilter;

import ads.loader.AdLoader;
import ads.request.AdEventListener;
import ads.request.MobileAdsRegistry;
import client.DeviceIdHelper;
import ads.util.LogUtil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.action.BaseDialog;
import app.action.IconTitleDialog;
import app.action.SslAction;

import bridge.BridgePublisher;
import bridge.WebViewBridgePublisher;

import com.bratevo.captureclipper.R;
import com.bratevo.captureclipper.presentation.activity.PreviewActivity;
import com.bratevo.captureclipper.presentation.view.PreviewWebView;
import com.google.android.gms.internal.ads.IB;
import com.google.android.gms.internal.ads.Ts;
import com.google.android.gms.internal.ads.Vs;
import com.google.android.gms.internal.ads.ft;
import com.google.android.gms.internal.ads.zzavv;
import com.socdm.adgeneration.ADG;
import com.socdm.adgeneration.f_2;
import com.socdm.adgeneration.w_2;

import dialog.DialogController;

import dialogs.DialogClickListener;

import holders.ValueHolder;

import logging.Logger;

import java.io.ByteArrayInputStream;
import java.text.Normalizer;

public class AdWebViewClient extends WebViewClient {

    /**
     * Cast according to kind: PreviewWebView for 0, AdLoader for 1, Vs for 2, ADG for 3,
     * WebViewBridgePublisher for 4.
     */
    public final Object owner;
    public final int kind;

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {


        Object object = owner;
        // Only kinds 2 and 4 claim the renderer loss. Returning true tells WebView the app has
        // handled it, so the app process is not killed, and the dead view is destroyed here.
        switch (kind) {
            case 2:
                Log.w("NativeBridge", "WebView renderer gone: " + detail.toString() + "for WebView: " + view);
                Ts webView = (Vs) object;
                // The reference is replaced with a new ft built from null only when the dead view
                // is the bridged one, so a bridge bound to another web view is left untouched.
                if (webView.a() == view) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");

                    ft reference = new ft(null);
                    webView.b = reference;
                }

                // The view is destroyed whether or not it was the bridged one; it must not be used
                // after this callback returns true.
                view.destroy();
                return true;
            case 4:
                Log.w("NativeBridge", "WebView renderer gone: " + detail.toString() + "for WebView: " + view);
                BridgePublisher bridge = (WebViewBridgePublisher) object;
                if (bridge.getWebView() == view) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");

                    ft reference = new ft(null);
                    bridge.webViewRef = reference;
                }

                view.destroy();
                return true;


        }

        // Other kinds get the base result, which leaves the renderer loss unhandled.
        return super.onRenderProcessGone(view, detail);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        Object object = owner;
        switch (kind) {
            case 0:
                Uri url = webResourceRequest.getUrl();
                WebResourceResponse webResourceResponse;
                String url2 = url.toString();
                PreviewWebView previewWebView = (PreviewWebView) object;
                // A request is blocked only when the preview has ad blocking on and the host
                // filter matches the full URL string. The empty text/plain response takes the
                // resource's place, so the page gets no content rather than a load error.
                if (previewWebView.adBlockEnabled && HostFilter.instance.isBlocked(url2)) {
                    Logger.debug("block AD: %s", url2);
                    webResourceResponse = new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream("".getBytes()));
                } else {
                    webResourceResponse = super.shouldInterceptRequest(webView, webResourceRequest);
                }
                return webResourceResponse;
            default:
                return super.shouldInterceptRequest(webView, webResourceRequest);
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {

        // For an ad loader, every received error is reported as onAdError with an error built by
        // IB.z from 1, then as onAdFailedToLoad(0). Each call has its own try, so a
        // RemoteException from the first still lets the second run.
        switch (kind) {
            case 1:
                AdLoader adLoader = (AdLoader) owner;

                AdEventListener adEventListener = adLoader.eventListener;
                if (adEventListener != null) {
                    try {
                        adEventListener.onAdError(IB.z(1, null, null));
                    } catch (RemoteException e) {
                        LogUtil.warn("#007 Could not call remote method.", e);
                    }
                }
                try {
                    // The listener is read from the loader again and null-checked again, rather
                    // than reusing the earlier local.
                    AdEventListener adEventListener2 = adLoader.eventListener;
                    if (adEventListener2 != null) {

                        adEventListener2.onAdFailedToLoad(0);
                        break;
                    }

                } catch (RemoteException e2) {
                    LogUtil.warn("#007 Could not call remote method.", e2);
                }
                break;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                break;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {


        Object object = owner;
        switch (kind) {
            case 0:
                WebResourceResponse webResourceResponse;
                PreviewWebView previewWebView = (PreviewWebView) object;
                // Same blocking rule as the request-based overload, applied to the raw URL string.
                if (previewWebView.adBlockEnabled && HostFilter.instance.isBlocked(url)) {
                    Logger.debug("block AD: %s", url);
                    webResourceResponse = new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream("".getBytes()));
                } else {
                    webResourceResponse = super.shouldInterceptRequest(webView, url);
                }
                return webResourceResponse;
            default:
                return super.shouldInterceptRequest(webView, url);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (kind) {
            case 0:

                PreviewWebView previewWebView = (PreviewWebView) owner;

                Context context = previewWebView.getContext();
                // A dialog needs an Activity context; without one the SSL error is cancelled
                // outright and the load never proceeds past it.
                if (context instanceof Activity) {
                    // Let the user decide whether to proceed despite the certificate error
                    ValueHolder choice = new ValueHolder(1, handler);

                    // Both buttons share the holder that wraps the SSL handler; SslAction takes 0
                    // for OK and 1 for Cancel, so one action class serves both.
                    BaseDialog cb = new IconTitleDialog((Activity) context);
                    cb.builder.setTitle(R.string.ssl_dialog_title);

                    cb.builder.setPositiveButton(R.string.ok, new SslAction(choice, 0));

                    cb.builder.setNegativeButton(R.string.cancel, new SslAction(choice, 1));
                    // The method returns with the handler still pending; the button the user picks
                    // settles it later.
                    cb.show();
                } else {
                    handler.cancel();
                }
                return;
            default:
                super.onReceivedSslError(view, handler, error);
                return;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (kind) {
            case 0:
                String title;
                // A null view yields an empty title. That title skips normalization and passes the
                // null check below, so the activity title becomes empty.
                if (view != null) {
                    title = view.getTitle();
                } else {
                    title = "";
                }
                if (!TextUtils.isEmpty(title)) {
                    // NFC normalization merges decomposed characters, e.g. an "e" followed by a
                    // combining acute accent becomes the single character "é".
                    title = Normalizer.normalize(title, Normalizer.Form.NFC);
                }
                PreviewWebView previewWebView = (PreviewWebView) owner;
                PreviewListener previewListener = previewWebView.previewListener;
                if (previewListener != null) {
                    PreviewActivity previewActivity = (PreviewActivity) previewListener;
                    // getTitle can return null, in which case the activity keeps its previous
                    // title.
                    if (title != null) {
                        previewActivity.title = title;
                        previewActivity.setTitle(title);
                    }
                    // Dismisses the info dialog that onPageStarted showed, if its controller
                    // exists.
                    DialogController dialogController = previewActivity.infoDialog.builder;
                    if (dialogController != null) {
                        dialogController.dismiss();
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onPageFinished(view, url);
                return;


        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (kind) {
            case 0:
                PreviewWebView previewWebView = (PreviewWebView) owner;
                PreviewListener previewListener = previewWebView.previewListener;
                if (previewListener != null) {
                    PreviewActivity previewActivity = (PreviewActivity) previewListener;
                    // Clears the recorded finish time to -1 and shows the info dialog on every
                    // page start; onPageFinished dismisses the dialog again.
                    previewActivity.loadState.finishedAt = -1L;
                    previewActivity.infoDialog.show();
                }
                return;
            default:
                super.onPageStarted(view, url, favicon);
                return;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {

        Object object = owner;
        switch (kind) {
            case 1:
                AdLoader adLoader = (AdLoader) object;

                Uri uri;
                // handled starts true, so every branch except the base-URL one consumes the URL
                // and keeps the web view from navigating to it.
                boolean handled = true;
                String baseUrl = adLoader.getBaseUrl();
                Context context = adLoader.context;
                if (url.startsWith(baseUrl)) {
                    handled = false;
                } else if (url.startsWith("gmsg://noAdLoaded")) {

                    // A no-ad message reports an error built by IB.z from 3 plus failure code 3,
                    // then collapses the ad to zero height.
                    AdEventListener adEventListener = adLoader.eventListener;
                    if (adEventListener != null) {
                        try {
                            adEventListener.onAdError(IB.z(3, null, null));
                        } catch (RemoteException e) {
                            LogUtil.warn("#007 Could not call remote method.", e);
                        }
                    }
                    try {
                        AdEventListener adEventListener2 = adLoader.eventListener;
                        if (adEventListener2 != null) {

                            adEventListener2.onAdFailedToLoad(3);
                        }
                    } catch (RemoteException e2) {
                        LogUtil.warn("#007 Could not call remote method.", e2);
                    }
                    adLoader.setAdHeight(0);
                } else if (url.startsWith("gmsg://scriptLoadFailed")) {


                    // A script failure reports the same 1 and 0 codes as onReceivedError and also
                    // collapses the ad.
                    AdEventListener adEventListener = adLoader.eventListener;
                    if (adEventListener != null) {
                        try {
                            adEventListener.onAdError(IB.z(1, null, null));
                        } catch (RemoteException e) {
                            LogUtil.warn("#007 Could not call remote method.", e);
                        }
                    }
                    try {

                        // eventListener is read again, so the second call uses whatever listener
                        // the loader holds at that moment.
                        adEventListener = adLoader.eventListener;
                        if (adEventListener != null) {

                            adEventListener.onAdFailedToLoad(0);
                        }
                    } catch (RemoteException e2) {
                        LogUtil.warn("#007 Could not call remote method.", e2);
                    }
                    adLoader.setAdHeight(0);
                } else if (url.startsWith("gmsg://adResized")) {


                    AdEventListener adEventListener = adLoader.eventListener;
                    if (adEventListener != null) {
                        try {
                            adEventListener.onAdResized();
                        } catch (RemoteException e) {
                            LogUtil.warn("#007 Could not call remote method.", e);

                        }
                    }
                    int i = 0;
                    uri = Uri.parse(url);
                    String queryParameter = uri.getQueryParameter("height");
                    if (!TextUtils.isEmpty(queryParameter)) {
                        try {
                            DeviceIdHelper adRequester = MobileAdsRegistry.shared.deviceHelper;
                            int parseInt = Integer.parseInt(queryParameter);
                            i = DeviceIdHelper.toPixels(context, parseInt);
                        } catch (NumberFormatException e3) {
                        }
                    }
                    adLoader.setAdHeight(i);

                } else if (url.startsWith("gmsg://")) {
                    // Other gmsg:// messages are consumed without action

                } else {
                    // Any other URL counts as an ad click. Click and left-application are reported
                    // in one try, so onAdLeftApplication is skipped if onAdClicked throws.
                    AdEventListener adEventListener = adLoader.eventListener;
                    if (adEventListener != null) {
                        try {
                            adEventListener.onAdClicked();
                            adLoader.eventListener.onAdLeftApplication();
                        } catch (RemoteException e) {
                            LogUtil.warn("#007 Could not call remote method.", e);

                        }
                    }
                    // When a data processor exists it may rewrite the URL; if processing throws
                    // zzavv, the parsed original URI is kept.
                    if (adLoader.adDataProcessor != null) {
                        uri = Uri.parse(url);
                        try {
                            uri = adLoader.adDataProcessor.a(uri, context, null, null);
                        } catch (zzavv e2) {
                            LogUtil.error("Unable to process ad data", e2);
                        }
                        url = uri.toString();
                    }
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    // Starting an activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    try {
                        // If no app can open the link, the click is only logged and the method
                        // still returns true.
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e3) {
                        LogUtil.warn("No app opens the ad link.", e3);
                    }
                }
                return handled;
            case 3:
                ADG adg = (ADG) object;

                // After ADG.x runs on the web view, the view is destroyed unless it equals the a
                // of c or d, whichever the container's e flag selects.
                ADG.x(adg, webView);
                w_2 adContainer = ADG.k(adg);
                if (!webView.equals((adContainer.e ? adContainer.c : adContainer.d).a)) {
                    webView.destroy();
                }

                // A link is followed if it is a valid URL, or, when ADG.g(adg).g.a is true, if it
                // is any non-empty string.
                if (URLUtil.isValidUrl(url) || (ADG.g(adg).g.a && !TextUtils.isEmpty(url))) {
                    // When ADG.o is true, the user confirms in a dialog first: OK passes the view
                    // and URL to f_2, and Cancel uses DialogClickListener. Otherwise
                    // ADG.g(adg).d() runs and the link opens straight away.
                    if (ADG.o(adg)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ADG.i(adg));
                        builder.setTitle("リンク先に遷移する");
                        builder.setPositiveButton("OK", new f_2(this, webView, url));
                        builder.setNegativeButton("Cancel", new DialogClickListener(1));
                        builder.setCancelable(true);
                        builder.show();
                    } else {
                        ADG.g(adg).d();
                        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        // setFlags sets NEW_TASK in place of any other flags, so the launch works
                        // even when ADG.i returns a non-Activity context.
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            Context context2 = ADG.i(adg);
                            context2.startActivity(intent2);
                        } catch (ActivityNotFoundException e4) {
                            ADG.h(adg).getLogger().g("Failed to start activity.", e4);
                        }
                    }

                }
                // Kind 3 always returns true, so the web view never navigates itself, even when
                // the URL is rejected.
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }
    }

    /**
     * kind must match the runtime type of owner, or the casts in the callbacks fail.
     */
    public AdWebViewClient(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
