/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration.mraid;

import android.content.Context;
import android.webkit.WebResourceResponse;

public class MRAIDHandler {
    public static boolean matchesInjectionUrl(String url) {
        return false;
    }

    public static WebResourceResponse createMRAIDInjectionResponse(Context context) {
        return null;
    }

    public void initializeState() {
    }

    public void setIsViewable(boolean isViewable) {
    }

    public MRAIDHandlerResult handleUrlLoading(String url) {
        return new MRAIDHandlerResult();
    }
}
