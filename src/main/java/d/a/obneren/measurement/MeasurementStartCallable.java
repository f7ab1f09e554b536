/*
 * Calling this starts the performance measurement given at construction and hands back that exact
 * object, letting the caller keep it for a later stop.
 */
package d.a.obneren.measurement;

import d.a.u5.metrics.PerformanceMeasurement;

import java.util.concurrent.Callable;

public final class MeasurementStartCallable implements Callable {
    public final PerformanceMeasurement measurement;

    public MeasurementStartCallable(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final Object call() {
        this.measurement.start();
        return this.measurement;
    }
}
