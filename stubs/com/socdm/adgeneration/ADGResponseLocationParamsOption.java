/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.adgeneration;

import org.json.JSONObject;

public class ADGResponseLocationParamsOption {
    public static ADGResponseLocationParamsOption parse(JSONObject option) {
        return new ADGResponseLocationParamsOption();
    }
}
