/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration;

public class a_2 extends com.socdm.adgeneration.AdLoadCallback {
}
