/*
 * Starts the captured PerformanceMeasurement on each call and returns it, so the caller receives
 * the instance that is now timing.
 */
package app.pdp;

import java.util.concurrent.Callable;

import d.a.u5.metrics.PerformanceMeasurement;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementStartTaskG implements Callable {
    public final PerformanceMeasurement measurement;

    public MeasurementStartTaskG(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final Object call() {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        Intrinsics.checkNotNullParameter(performanceMeasurement, "$measurement");
        // Timing begins here at invocation, not when the object is constructed.
        performanceMeasurement.start();
        return performanceMeasurement;
    }
}
