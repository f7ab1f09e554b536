/*
 * Callable that calls start() on its PerformanceMeasurement and returns that same, now-running
 * instance.
 */
package app.pdp;

import java.util.concurrent.Callable;

import d.a.u5.metrics.PerformanceMeasurement;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementStartTaskH implements Callable {
    public final PerformanceMeasurement measurement;

    public MeasurementStartTaskH(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final Object call() {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        Intrinsics.checkNotNullParameter(performanceMeasurement, "$measurement");
        // Each call restarts the same instance; a null measurement throws in the check above
        // first.
        performanceMeasurement.start();
        return performanceMeasurement;
    }
}
