/*
 * Starts the performance measurement when called, not when constructed. It returns that same
 * instance, so the caller receives the running measurement.
 */
package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import java.util.concurrent.Callable;

public final class MeasurementBeginCallable implements Callable<Object> {

    public final PerformanceMeasurement measurement;

    public MeasurementBeginCallable(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final Object call() {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        performanceMeasurement.start();
        return performanceMeasurement;
    }
}
