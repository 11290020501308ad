/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration.mediation;

public class ADGNativeInterfaceChild {
    public void stopProcess() {
    }
}
