/*
 * Starts the measurement supplied to the constructor on every call and returns the same
 * measurement object, so a later step can stop what this started.
 */
package d.a.obneren.measurement;

import d.a.u5.metrics.PerformanceMeasurement;

import java.util.concurrent.Callable;

public final class MeasurementStartCallableTask implements Callable {
    public final PerformanceMeasurement measurement;

    public MeasurementStartCallableTask(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final Object call() {
        this.measurement.start();
        return this.measurement;
    }
}
