// Stand-in for Subsampling Scale Image View's ImageSource: an image given by its Uri.
package com.davemorrissey.labs.subscaleview;

import android.net.Uri;

public final class ImageSource {

    public final Uri uri;

    private ImageSource(Uri uri) {
        this.uri = uri;
    }

    /**
     * A null Uri is kept here, while the library throws NullPointerException.
     */
    public static ImageSource uri(Uri uri) {
        return new ImageSource(uri);
    }
}
