/*
 * Stops the measurement held since construction on every emitted value, whatever that value is.
 * Repeated emissions call stop again on the same instance.
 */
package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import io.reactivex.functions.Consumer;

public final class GraphQLMeasurementStopper implements Consumer {

    public final PerformanceMeasurement measurement;

    public GraphQLMeasurementStopper(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void accept(Object obj) {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        performanceMeasurement.stop();
    }
}
