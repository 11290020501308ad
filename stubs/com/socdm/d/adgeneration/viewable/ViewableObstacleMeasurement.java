/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration.viewable;

import android.content.Context;
import android.view.View;

import com.socdm.adgeneration.ADGLogger;

/** Measures nothing: the listener is never told. */
public class ViewableObstacleMeasurement implements Viewable {
    public ViewableObstacleMeasurement(String name, Context context, View view, ViewableParameters parameters, ADGLogger logger) {
    }

    @Override
    public void startMeasurement(OnViewableChangeListener listener) {
    }

    @Override
    public void stopMeasurement() {
    }
}
