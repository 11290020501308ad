/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration.observer;

public class ADGMessage {
    public final String key;
    public final String value;

    public ADGMessage(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
