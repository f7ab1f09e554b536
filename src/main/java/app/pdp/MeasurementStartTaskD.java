/*
 * Callable that starts its PerformanceMeasurement and returns that same instance, so whatever runs
 * the call gets the running measurement back.
 */
package app.pdp;

import java.util.concurrent.Callable;

import d.a.u5.metrics.PerformanceMeasurement;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementStartTaskD implements Callable {
    public final PerformanceMeasurement measurement;

    public MeasurementStartTaskD(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final Object call() {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        Intrinsics.checkNotNullParameter(performanceMeasurement, "$measurement");
        // Timing starts on each call, not at construction, so it begins when the callable is
        // invoked.
        performanceMeasurement.start();
        return performanceMeasurement;
    }
}
