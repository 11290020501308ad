/* Stand-in for LicensesDialog's NoticesHtmlBuilder (short name kept): d the notices, e the CSS, a() the page. */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.text.TextUtils;

import app.notice.LicenseEntry;
import app.notice.LicenseList;

public final class gd {
    public final Context context;
    public LicenseList d;
    public String e;

    public gd(Context context) {
        this.context = context;
    }

    public String a() {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><style type=\"text/css\">")
                .append(e).append("</style></head><body>");
        for (LicenseEntry notice : d) {
            // Always writes the link and shows the license's name and URL, while LicensesDialog
            // skips an empty URL and prints the license text.
            html.append("<ul><li>").append(TextUtils.htmlEncode(notice.name)).append("</li> (<a href=\"")
                    .append(notice.url).append("\" target=\"_blank\">").append(notice.url).append("</a>)</ul><pre>")
                    .append(TextUtils.htmlEncode(notice.copyright)).append("<br/><br/>")
                    .append(notice.license.getName()).append("<br/>").append(notice.license.getUrl()).append("</pre>");
        }
        return html.append("</body></html>").toString();
    }
}
