/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.adgeneration.Measurement;

import android.webkit.WebView;

public class WebViewMeasurementManager {
    public boolean startMeasurement(WebView view) {
        return false;
    }

    public void sendWebViewEvent(MeasurementConsts.webViewEvent event) {
    }
}
