/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration.viewable;

public class ViewableParameters {
    public final double ratio;
    public final ViewableParameter parameter;

    public ViewableParameters(double ratio, ViewableParameter parameter) {
        this.ratio = ratio;
        this.parameter = parameter;
    }
}
