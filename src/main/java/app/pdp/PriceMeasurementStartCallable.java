/*
 * Starts the held performance measurement when called and returns the same instance, so the caller
 * gets the running timer back and can stop it later.
 */
package app.pdp;

import java.util.concurrent.Callable;

import d.a.u5.metrics.PerformanceMeasurement;

public final class PriceMeasurementStartCallable implements Callable {
    public final PerformanceMeasurement measurement;

    @Override
    public final Object call() {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        performanceMeasurement.start();
        return performanceMeasurement;
    }

    public PriceMeasurementStartCallable(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }
}
