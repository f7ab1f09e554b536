/*
 * Starts the held measurement at call time and hands back the same object, so whoever invokes the
 * callable gets the already started measurement.
 */
package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import java.util.concurrent.Callable;

public final class MeasurementStartCallable3 implements Callable<Object> {

    public final PerformanceMeasurement measurement;

    public MeasurementStartCallable3(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final Object call() {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        performanceMeasurement.start();
        return performanceMeasurement;
    }
}
