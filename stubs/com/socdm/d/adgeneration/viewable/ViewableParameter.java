/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration.viewable;

public class ViewableParameter {
    public final double a;
    public final double b;

    public ViewableParameter(double a, double b) {
        this.a = a;
        this.b = b;
    }
}
