/*
 * Performs one step of building and sending an ad request, chosen by type, and reports the step's
 * outcome to the MultiListener passed to execute. Types 1 and 2 ask the device and app info
 * sources for data on the main thread and store it on the AdRequest through
 * AdRequestResultCallback. Type 3 fills in the location, and type 4 runs the request check. Any
 * other type builds the URL from the AdRequest as it stands at that moment and sends the request
 * on a background executor. Each branch reports either directly or through the callback it passes
 * on.
 */
package com.socdm.adgeneration;

import android.os.Handler;
import android.os.Looper;

import app.action.MultiListener;
import common.IntHolder;
import app.dispatch.TaskRunnable;
import endpoint.AdRequestUrl;
import http.HttpRequest;
import info.AppInfoSource;
import app.network.HttpRequester;
import app.network.RunnableTask;
import params.ParamStore;
import pipeline.RequestStep;

import com.socdm.d.adgeneration.utils.IGeolocationProvider;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.supership.sscore.http.SSCoreHttpRequest;
import jp.supership.sscore.http.SSCoreHttpRequest$InvalidRequestParameterException;

import requests.RequestEnvironment;

import results.Outcome;
import results.ParseResult;

public final class AdRequestDispatcher implements RequestStep {

    public final int type;

    public final RequestEnvironment holder;

    public final AdRequest adRequest;


    public AdRequestDispatcher(final RequestEnvironment holder, final AdRequest adRequest, final int type) {
        this.type = type;
        this.holder = holder;
        this.adRequest = adRequest;
    }

    @Override
    public void execute(final MultiListener listener) {
        switch (this.type) {
            // Listed first, but it also catches type 0 and any value not listed below.
            default:
                final IADGLogger logger = (ADGLogger) holder.logger;
                logger.getLogger().debug("Ad request parameter: " + adRequest);
                final String url;
                try {
                    final AdRequestUrl urlConstructor = new AdRequestUrl(adRequest);
                    url = urlConstructor.value;
                    logger.getDevelopmentLogger().debug("Ad request URL: " + url);
                } catch (final AdServerUrl.CanNotInstantiateException e) {
                    listener.onResult(Outcome.failure(e));
                    break;
                }
                final HttpRequest request;
                try {
                    if (false) {
                        throw (SSCoreHttpRequest$InvalidRequestParameterException) null;
                    }
                    final IntHolder connectTimeout = new IntHolder(5000, 3);
                    final IntHolder readTimeout = new IntHolder(10000, 3);
                    request = new HttpRequest(new URL(url), new ParseResult(null), new ParseResult(null), connectTimeout, readTimeout, 2);
                } catch (final MalformedURLException | SSCoreHttpRequest$InvalidRequestParameterException e) {
                    listener.onResult(Outcome.failure(e));
                    break;
                }
                final HttpRequester requester = (HttpRequester) holder.requester;
                // The caller's listener is wrapped, so the HTTP response passes through
                // MultiListener kind 10 before the caller sees it.
                final MultiListener responseListener = new MultiListener(holder, 10, listener);
                // The request runs on a new single-thread executor, off the caller's thread, which
                // ends once the request is done. The result reaches listener through responseListener.
                final ExecutorService requestExecutor = Executors.newSingleThreadExecutor();
                requestExecutor.submit(new RunnableTask(requester, request, responseListener, 0));
                requestExecutor.shutdown();
                break;
            // Device info is fetched by posting to the main looper. The listener is answered later
            // from AdRequestResultCallback, not from this call.
            case 1:
                final ParamStore deviceInfoSource = (ParamStore) holder.deviceInfoSource;
                final AdRequestResultCallback deviceCallback = new AdRequestResultCallback(adRequest, listener);
                Handler deviceHandler = new Handler(Looper.getMainLooper());
                deviceHandler.post(new TaskRunnable(deviceInfoSource, 14, deviceCallback));
                break;
            // Same pattern as type 1, for app info. The handler variable from type 1 is reused.
            case 2:
                final AppInfoSource appInfoSource = (AppInfoSource) holder.appInfoSource;
                final AdRequestResultCallback appCallback = new AdRequestResultCallback(adRequest, listener);
                deviceHandler = new Handler(Looper.getMainLooper());
                deviceHandler.post(new TaskRunnable(appInfoSource, 13, appCallback));
                break;
            case 3:
                final IGeolocationProvider geolocationProvider = (IGeolocationProvider) holder.geolocationProvider;
                final boolean isValid = geolocationProvider.isValidLocation();
                final ParseResult geolocation;
                // A fresh location is requested only when the cached one is invalid, and validity
                // is then checked again. If it is still invalid, location stays empty.
                if (!isValid) {
                    geolocationProvider.updateLocation();
                    final boolean isValid2 = geolocationProvider.isValidLocation();
                    if (!isValid2) {
                        geolocation = ParseResult.empty();
                    } else {
                        geolocation = geolocationProvider.lastKnownLocation();
                    }
                } else {
                    geolocation = geolocationProvider.lastKnownLocation();
                }
                adRequest.location = geolocation;
                // The step succeeds whether or not a location was found.
                listener.onResult(Outcome.ok());
                break;
            case 4:
                final AdRequestCheck resolver = (AdRequestCheck) holder.requestCheck;
                // A non-null value is the Exception that rejects the request and fails the step. A
                // null value means the request passed.
                final Object errorData = resolver.check(adRequest).value;
                if (errorData != null) {
                    listener.onResult(Outcome.failure((Exception)errorData));
                } else {
                    listener.onResult(Outcome.ok());
                }
                break;
        }
    }
}
