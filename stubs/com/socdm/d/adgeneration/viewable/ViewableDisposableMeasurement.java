/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration.viewable;

public class ViewableDisposableMeasurement implements Viewable {
    private final Viewable measurement;

    public ViewableDisposableMeasurement(Viewable measurement) {
        this.measurement = measurement;
    }

    @Override
    public void startMeasurement(OnViewableChangeListener listener) {
        measurement.startMeasurement(listener);
    }

    @Override
    public void stopMeasurement() {
        measurement.stopMeasurement();
    }
}
