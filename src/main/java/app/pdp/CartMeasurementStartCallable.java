/*
 * Starts a performance measurement when called and returns that same measurement, so the caller
 * gets the running timer back and can stop it later.
 */
package app.pdp;

import java.util.concurrent.Callable;

import d.a.u5.metrics.PerformanceMeasurement;

public final class CartMeasurementStartCallable implements Callable {
    public final PerformanceMeasurement measurement;

    @Override
    public final Object call() {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        performanceMeasurement.start();
        return performanceMeasurement;
    }

    public CartMeasurementStartCallable(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }
}
