/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration.mraid;

import android.net.Uri;

public class MRAIDHandlerResult {
    public boolean getShouldLoadRequest() {
        return true;
    }

    public Uri getOpenURL() {
        return null;
    }
}
