/*
 * Callable that starts the captured performance measurement and returns that same object. The
 * caller can therefore begin timing lazily and later stop the returned measurement.
 */
package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import java.util.concurrent.Callable;

public final class MeasurementStartCallable implements Callable {
    public final PerformanceMeasurement measurement;

    public MeasurementStartCallable(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final Object call() {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        performanceMeasurement.start();
        return performanceMeasurement;
    }
}
