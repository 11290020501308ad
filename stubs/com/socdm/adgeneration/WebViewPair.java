/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.adgeneration;

import android.webkit.WebView;

import results.ParseResult;

public class WebViewPair {
    public boolean showingFirst = true;
    public ParseResult first = ParseResult.empty();
    public ParseResult second = ParseResult.empty();

    public void releaseWebView(ADG adg, WebView webView) {
        webView.destroy();
    }
}
