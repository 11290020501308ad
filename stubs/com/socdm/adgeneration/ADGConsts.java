/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.adgeneration;

public final class ADGConsts {
    public enum ADGErrorCode {
        COMMUNICATION_ERROR, NEED_CONNECTION, EXCEED_LIMIT, RECEIVED_FILLER, NO_AD
    }

    public static String getWebViewBaseUrl() {
        return "https://i.socdm.com/";
    }
}
