/*
 * Starts the PerformanceMeasurement given at construction when called, then returns that same
 * measurement as the result.
 */
package app.pdp;

import java.util.concurrent.Callable;

import d.a.u5.metrics.PerformanceMeasurement;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementStartTaskE implements Callable {
    public final PerformanceMeasurement measurement;

    public MeasurementStartTaskE(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final Object call() {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        Intrinsics.checkNotNullParameter(performanceMeasurement, "$measurement");
        // Started inside call(), so building this object does not start timing.
        performanceMeasurement.start();
        return performanceMeasurement;
    }
}
