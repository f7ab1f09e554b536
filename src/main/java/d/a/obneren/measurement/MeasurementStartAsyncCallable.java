/*
 * Starts the wrapped performance measurement when called, then returns that same instance, so
 * whatever runs the callable receives the started measurement and can stop it later.
 */
package d.a.obneren.measurement;

import d.a.u5.metrics.PerformanceMeasurement;

import java.util.concurrent.Callable;

public final class MeasurementStartAsyncCallable implements Callable {
    public final PerformanceMeasurement measurement;

    public MeasurementStartAsyncCallable(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final Object call() {
        this.measurement.start();
        return this.measurement;
    }
}
