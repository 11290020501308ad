/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.adgeneration;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.socdm.d.adgeneration.mediation.ADGNativeInterface;
import com.socdm.d.adgeneration.observer.ADGMessage;

import jp.supership.sscore.type.Optional;

import requests.RequestEnvironment;
import results.Outcome;
import results.ParseResult;
import rotation.RotationTimer;

/** The ad view. It requests no ads: its loader, response and measurement slots stay empty. */
public class ADG extends FrameLayout implements AdLoaderListener, RotationListener {
    private final ADGLogger logger = new ADGLogger();
    private final k_2 loader = new k_2(new RequestEnvironment(), new RotationTimer(), logger);
    private final w_2 webViews = new w_2();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Ref measurement = new Ref();
    private Optional viewability = ParseResult.empty();

    public ADG(Context context) {
        super(context);
        loader.listener = this;
    }

    /** A slot read through its field a. */
    public static final class Ref {
        public Object a;
    }

    /** The viewability settings: a().c is the area ratio. */
    public static final class Settings {
        public final Settings.Params params = new Params();

        public Params a() {
            return params;
        }

        public static final class Params {
            public double c = 0.5d;
        }
    }

    public void sendMessage(ADGMessage message) {
    }

    /**
     * Empty, so no ad is ever requested or shown, unlike the SDK's start(), which begins loading
     * ads into this view.
     */
    public void start() {
    }

    @Override
    public void onClickedAd() {
    }

    @Override
    public void onReceivedAd() {
    }

    @Override
    public void onFailedToReceiveAd(ADGConsts.ADGErrorCode code) {
    }

    @Override
    public void onReceivedMediationNativeAd(Object ad) {
    }

    @Override
    public void onRotate() {
    }

    public static void deliverResult(Object owner, Outcome outcome) {
    }

    public static k_2 g(ADG adg) {
        return adg.loader;
    }

    public static AdLoader getAdLoader(ADG adg) {
        return adg.loader;
    }

    public static AdResponseData getAdResponse(ADG adg) {
        return null;
    }

    public static ADGLogger h(ADG adg) {
        return adg.logger;
    }

    public static ADGLogger getAdgLogger(ADG adg) {
        return adg.logger;
    }

    public static Handler getMainHandler(ADG adg) {
        return adg.mainHandler;
    }

    public static ParseResult getMeasurementManager(ADG adg) {
        return ParseResult.empty();
    }

    public static ParseResult getMraidHandler(ADG adg) {
        return ParseResult.empty();
    }

    public static Object getOverridingAd(ADG adg) {
        return null;
    }

    public static Context i(ADG adg) {
        return adg.getContext();
    }

    public static Context getOwnerContext(ADG adg) {
        return adg.getContext();
    }

    public static w_2 k(ADG adg) {
        return adg.webViews;
    }

    public static WebViewPair getWebViews(ADG adg) {
        return adg.webViews;
    }

    public static boolean isNativeAdEnabled(ADG adg) {
        return false;
    }

    public static Ref m(ADG adg) {
        return adg.measurement;
    }

    public static Settings n(ADG adg) {
        return new Settings();
    }

    public static void notifyDisplay(ADG adg, String type, WebView view, AdResponseData response) {
    }

    public static boolean o(ADG adg) {
        return false;
    }

    public static boolean p(ADG adg) {
        return false;
    }

    public static ADGNativeInterface q(ADG adg) {
        return null;
    }

    public static boolean s(ADG adg) {
        return false;
    }

    public static void t(ADG adg, Optional measurement) {
        adg.viewability = measurement;
        adg.measurement.a = measurement.value;
    }

    public static void sendImpression(ADG adg) {
    }

    public static void startViewabilityTracking(ADG adg) {
    }

    public static void u(ADG adg) {
    }

    public static void v(ADG adg, String type, ADG owner, l_2 response) {
    }

    public static void w(ADG adg) {
    }

    public static void x(ADG adg, WebView webView) {
    }

    public static void y(ADG adg) {
    }

    public static void z(ADG adg) {
    }
}
