/*
 * Callable that starts the captured PerformanceMeasurement and returns that same instance, so the
 * started measurement can be handed on to whatever consumes the result.
 */
package concierge.impl;

import d.a.u5.metrics.PerformanceMeasurement;
import java.util.concurrent.Callable;

public final class MeasurementStartCallable implements Callable {
    public final PerformanceMeasurement measurement;

    public MeasurementStartCallable(PerformanceMeasurement measurement) {
        this.measurement = measurement;
    }

    @Override
    public final Object call() {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        // A null measurement fails here before start is called.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(performanceMeasurement, "$measurement");
        performanceMeasurement.start();
        return performanceMeasurement;
    }

}
