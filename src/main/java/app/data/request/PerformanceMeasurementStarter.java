/*
 * Callable that starts the wrapped performance measurement and then returns that same object, so
 * the caller's result is a measurement that is already running and can be passed on and later
 * stopped by PerformanceMeasurementEnder.
 */
package app.data.request;

import java.util.concurrent.Callable;

import d.a.u5.metrics.PerformanceMeasurement;

public final class PerformanceMeasurementStarter implements Callable {
    public final PerformanceMeasurement performanceMeasurement;

    public PerformanceMeasurementStarter(PerformanceMeasurement performanceMeasurement) {
        this.performanceMeasurement = performanceMeasurement;
    }

    @Override
    public final PerformanceMeasurement call() {
        performanceMeasurement.start();
        return performanceMeasurement;
    }
}
