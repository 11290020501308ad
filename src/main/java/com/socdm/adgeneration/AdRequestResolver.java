/*
 * Declares a single lookup that maps an AdRequest to a ParseResult.
 */
package com.socdm.adgeneration;

import results.ParseResult;

public interface AdRequestResolver {
    ParseResult resolve(final AdRequest adRequest);
}
