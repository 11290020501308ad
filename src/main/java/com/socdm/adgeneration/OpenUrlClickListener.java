/*
 * Handles a dialog button tap for a link from an ad WebView client. It reports the click through
 * the owning ADG's loader, which posts the click event to the main thread, then opens the URL with
 * an ACTION_VIEW intent. When no app can handle the URL, it only logs an error.
 */
package com.socdm.adgeneration;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import ads.BaseAdWebViewClient;

public final class OpenUrlClickListener implements DialogInterface.OnClickListener {

    public final BaseAdWebViewClient owner;

    public final WebView webView;

    public final String url;

    public OpenUrlClickListener(final BaseAdWebViewClient owner,
                                final WebView webView,
                                final String url) {
        this.owner = owner;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        final ADG adg = (ADG)this.owner.owner;
        ADG.getAdLoader(adg).notifyClick();
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The owner context need not be an Activity, so NEW_TASK is needed to start the intent
        // from it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ADG.getOwnerContext(adg).startActivity(intent);
        } catch (final ActivityNotFoundException e) {
            ADG.getAdgLogger(adg).getLogger().error("Failed to start activity.", e);
        }
    }
}
