/*
 * Turns the outcome of an ad request into a result for the waiting ADG, in one of two kinds. Kind
 * 0 is the success path: when the response holds AdResponseData, it may clear the loader's adQueue
 * list, then delivers a success outcome to callback.owner. When the response holds nothing, kind 0
 * runs the kind 1 path inline. Kind 1 logs any cause, maps it to an error code, clears the same
 * list and delivers a failure.
 */
package com.socdm.adgeneration;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.vF;

import results.Outcome;
import results.ParseResult;

import java.util.ArrayList;
import java.util.Objects;

public final class AdRequestCallbackRunnable implements Runnable {

    public final int type;

    public final AdLoader loader;

    public final Outcome result;

    public final AdLoadCallback callback;

    public AdRequestCallbackRunnable(final AdLoader loader, final Outcome result, final AdLoadCallback callback, final int type) {
        this.type = type;
        this.loader = loader;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                final AdLoader loader0 = this.loader;
                final Outcome result0 = this.result;
                final ParseResult response = result0.value;
                final AdLoadCallback callback0 = this.callback;
                final AdRequestCallbackRunnable onFailure = new AdRequestCallbackRunnable(loader0, result0, callback0, 1);
                final Object data = response.value;
                if (data != null) {
                    final AdResponseData responseData = (AdResponseData)data;
                    final vF queue = loader0.adQueue;
                    // The list is cleared when the response has no schedule ID (null or empty) or
                    // when queue.b is less than the size of queue.f; otherwise it is kept as is.
                    if (TextUtils.isEmpty(responseData.getScheduleId()) || queue.b < ((ArrayList)queue.f).size()) {
                        ((ArrayList)queue.f).clear();
                    }
                    final Outcome newResult = Outcome.success(responseData);
                    ADG.deliverResult(callback0.owner, newResult);
                } else {
                    // Runs the failure kind synchronously, on this same thread and with the same
                    // result, so a success that carries no value is reported as a failure.
                    onFailure.run();
                }
                break;
            default:
                final AdLoader loader1 = this.loader;
                final ParseResult error = this.result.error;
                final Object errorData = error.value;
                if (errorData != null) {
                    final Throwable cause = (Throwable)errorData;
                    loader1.logger.getLogger().warn("Ad request failed: " + cause);
                }
                // A NoConnectionException cause becomes NEED_CONNECTION. Any other cause, or no
                // cause at all, becomes COMMUNICATION_ERROR.
                final ADGConsts.ADGErrorCode errorCode =
                        error.isPresent()
                            ? Objects.requireNonNull(error.value) instanceof NoConnectionException
                            ? ADGConsts.ADGErrorCode.NEED_CONNECTION
                            : ADGConsts.ADGErrorCode.COMMUNICATION_ERROR
                            : ADGConsts.ADGErrorCode.COMMUNICATION_ERROR;
                ((ArrayList)loader1.adQueue.f).clear();
                final Outcome newResult = Outcome.failure(errorCode);
                ADG.deliverResult(this.callback.owner, newResult);
                break;
        }
    }
}
