/*
 * Receives device or app info lookups for one AdRequest. It stores each lookup's value on the
 * request, then reports plain success to the pipeline's MultiListener. deliver routes each
 * outcome: app details or an app info error go to onAppInfo, and everything else goes to
 * onDeviceInfo.
 */
package com.socdm.adgeneration;

import app.action.MultiListener;
import callback.AppInfoCallback;
import callback.DeviceInfoCallback;
import deviceinfo.AppDetails;

import jp.supership.sscore.device.SSCoreAppInfoProvidable$AppInfoException;

import results.Outcome;
import results.ParseResult;

public final class AdRequestResultCallback implements DeviceInfoCallback, AppInfoCallback {

    public final AdRequest adRequest;

    public final MultiListener callback;


    public AdRequestResultCallback(final AdRequest adRequest, final MultiListener callback) {
        this.adRequest = adRequest;
        this.callback = callback;
    }

    /**
     * TaskRunnable kind 13 reports AppDetails or an AppInfoException, kind 14 DeviceDetails or a
     * DeviceException; each goes to its own handler.
     */
    @Override
    public void deliver(final Outcome result) {
        if (result.value.value instanceof AppDetails || result.error.value instanceof SSCoreAppInfoProvidable$AppInfoException) {
            onAppInfo(result);
        } else {
            onDeviceInfo(result);
        }
    }

    @Override
    public void onDeviceInfo(final Outcome result) {
        // Stores result.value as is, whether or not the lookup failed. The step reports success in
        // both cases, so a failed device lookup never stops the request.
        final ParseResult deviceInfo = result.value;
        adRequest.device = deviceInfo;
        final Outcome outcome = Outcome.ok();
        callback.onResult(outcome);
    }

    @Override
    public void onAppInfo(final Outcome result) {
        // As with device info, a failed app info lookup does not fail the step.
        final ParseResult appInfo = result.value;
        adRequest.appInfo = appInfo;
        final Outcome outcome = Outcome.ok();
        callback.onResult(outcome);
    }
}
