/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration.wipe;

import android.view.View;

import com.socdm.adgeneration.ADGListener;

public class ADGWipe {
    public View d;
    public ADGListener e;
}
