/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.adgeneration;

import results.ParseResult;

public interface AdRequestCheck extends AdRequestResolver {
    default ParseResult check(AdRequest adRequest) {
        return resolve(adRequest);
    }
}
