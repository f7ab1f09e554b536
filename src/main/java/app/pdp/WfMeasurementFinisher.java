/*
 * Ends the measurement captured at construction whenever any value is emitted. Nothing is read
 * from the value, and each emission repeats the stop call.
 */
package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import io.reactivex.functions.Consumer;

public final class WfMeasurementFinisher implements Consumer {

    public final PerformanceMeasurement measurement;

    public WfMeasurementFinisher(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void accept(Object obj) {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        performanceMeasurement.stop();
    }
}
