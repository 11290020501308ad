/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.adgeneration;

/** WebViewPair under its short name: e is showingFirst, c and d the two holders (a is the view). */
public class w_2 extends WebViewPair {
    public boolean e;
    public final Holder c = new Holder();
    public final Holder d = new Holder();

    public static final class Holder {
        public Object a;
    }
}
