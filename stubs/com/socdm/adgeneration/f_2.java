/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.adgeneration;

import android.content.DialogInterface;
import android.webkit.WebView;

import ads.BaseAdWebViewClient;

/** OpenUrlClickListener under its short name. */
public final class f_2 implements DialogInterface.OnClickListener {
    private final OpenUrlClickListener listener;

    public f_2(app.ads.AdWebViewClient owner, WebView webView, String url) {
        this.listener = new OpenUrlClickListener((BaseAdWebViewClient) owner, webView, url);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, which);
    }
}
