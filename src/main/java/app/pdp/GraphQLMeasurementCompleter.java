/*
 * Stops the performance measurement given at construction each time a value arrives, ignoring the
 * value. If a stream emits twice, stop is called twice on the same measurement.
 */
package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import io.reactivex.functions.Consumer;

public final class GraphQLMeasurementCompleter implements Consumer {

    public final PerformanceMeasurement measurement;

    public GraphQLMeasurementCompleter(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void accept(Object obj) {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        performanceMeasurement.stop();
    }
}
