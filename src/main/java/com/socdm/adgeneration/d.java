/*
 * Relays mediation callbacks for one ADG instance, together with response data kept in a. Close
 * and receive events become ADGMessage values passed to sendMessage. Other events go to static ADG
 * helpers. On receipt, it clears the list reached through ADG.g(b).g.f, posts follow-up work
 * through the loader's f, and runs the late-impression step when the native interface asks for it.
 */
package com.socdm.adgeneration;

import com.socdm.d.adgeneration.mediation.ADGNativeInterface;
import com.socdm.d.adgeneration.mediation.ADGNativeInterfaceListener;
import com.socdm.d.adgeneration.observer.ADGMessage;

import app.dispatch.TaskRunnable;

import java.util.ArrayList;

public final class d extends ADGNativeInterfaceListener {
    public final ADG b;
    public final l_2 a;

    public d(ADG adg, l_2 responseData) {
        this.b = adg;
        this.a = responseData;
    }

    @Override
    public final void onClickAd()
    {
        ADG.g(this.b).d();
    }

    @Override
    public final void onCloseInterstitial()
    {
        // Closing an interstitial sends FinishMediationType with OriginInterstitial.
        ADGMessage message = new ADGMessage("FinishMediationType", "OriginInterstitial");
        this.b.sendMessage(message);
    }

    @Override
    public final void onFailedToReceiveAd()
    {
        ADG.u(this.b);
    }

    @Override
    public final void onReachRotateTime()
    {
        ADG.z(this.b);
    }

    @Override
    public final void onReadyMediation(Object object)
    {
    }

    @Override
    public final void onReceiveAd()
    {
        ADGNativeInterface nativeInterface = ADG.q(this.b);

        if (nativeInterface != null)
        {
            // An origin interstitial reports ReceiveMediationType, and anything else reports
            // AdViewType ADG; no message is sent when there is no interface.
            ADGMessage message = nativeInterface.isOriginInterstitial()
                    ? new ADGMessage("ReceiveMediationType", "OriginInterstitial")
                    : new ADGMessage("AdViewType", "ADG");

            this.b.sendMessage(message);
        }

        // The raw cast to ArrayList assumes that field holds one, and it is cleared before the
        // later steps run.
        ArrayList adQueue = (ArrayList) ADG.g(this.b).g.f;
        adQueue.clear();

        ADG.w(this.b);

        // The interface is read again after ADG.w instead of reusing the earlier value.
        nativeInterface = ADG.q(this.b);

        if ((nativeInterface != null) && nativeInterface.isLateImp())
        {
            ADG.y(this.b);
        }

        ADG.v(this.b, "ADG", this.b, this.a);
        k_2 adLoader = ADG.g(this.b);
        // Follow-up work is posted rather than run inline, with the argument 1.
        adLoader.f.post(new g(adLoader, 1));
    }

    @Override
    public final void onSuccessfulBidder(String bidderName)
    {
        ADG.h(this.b).getLogger().info("bidderSuccessfulName = " + bidderName);
    }

    @Override
    public final void onReceiveAd(Object object)
    {
        ADGMessage message = new ADGMessage("AdViewType", "ADG");
        this.b.sendMessage(message);

        ArrayList adQueue = (ArrayList) ADG.g(this.b).g.f;
        adQueue.clear();
        k_2 adLoader = ADG.g(this.b);
        // The received object is handed to the posted TaskRunnable with code 18.
        adLoader.f.post(new TaskRunnable(adLoader, 18, object));

        ADG.w(this.b);

        ADGNativeInterface nativeInterface = ADG.q(this.b);

        boolean isLateImp = nativeInterface != null && nativeInterface.isLateImp();

        // Unlike the no-argument overload, this path also requires ADG.p to be true.
        if (isLateImp && ADG.p(this.b))
        {
            ADG.y(this.b);
        }
    }
}
