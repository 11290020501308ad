/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration.nativead.icon;

import android.content.Context;
import android.widget.ImageView;

public class ADGImageView extends ImageView {
    public ADGImageView(Context context) {
        super(context);
    }
}
