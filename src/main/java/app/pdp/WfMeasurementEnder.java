/*
 * Calls stop on the held performance measurement each time a value arrives; the value is unused,
 * and repeated emissions stop the same measurement again.
 */
package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import io.reactivex.functions.Consumer;

public final class WfMeasurementEnder implements Consumer {

    public final PerformanceMeasurement measurement;

    public WfMeasurementEnder(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void accept(Object obj) {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        performanceMeasurement.stop();
    }
}
