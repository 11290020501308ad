/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration.mediation;

public class ADGNativeInterface {
    public boolean isOriginInterstitial() {
        return false;
    }

    public boolean isLateImp() {
        return false;
    }

    public boolean isProcessing() {
        return false;
    }

    public static ADGNativeInterfaceChild getChild(ADGNativeInterface nativeInterface) {
        return null;
    }
}
