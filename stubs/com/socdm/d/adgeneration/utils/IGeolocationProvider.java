/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration.utils;

import results.ParseResult;

public interface IGeolocationProvider {
    boolean isValidLocation();

    void updateLocation();

    ParseResult lastKnownLocation();
}
