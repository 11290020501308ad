/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.adgeneration;

import org.json.JSONObject;

public class l_2 extends com.socdm.d.adgeneration.l_2 {
    public l_2(JSONObject json) {
        super(json);
    }
}
