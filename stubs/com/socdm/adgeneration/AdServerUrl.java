/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.adgeneration;

public class AdServerUrl {
    public static class CanNotInstantiateException extends Exception {
    }
}
