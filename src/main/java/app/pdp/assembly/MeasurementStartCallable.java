/*
 * A Callable that starts the PerformanceMeasurement it holds and then returns that same instance.
 */
package app.pdp.assembly;

import d.a.u5.metrics.PerformanceMeasurement;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementStartCallable implements Callable {
    public final PerformanceMeasurement measurement;

    @Override
    public final Object call() {
        PerformanceMeasurement measurement = this.measurement;
        Intrinsics.checkNotNullParameter(measurement, "$measurement");
        measurement.start();
        // Returning the started measurement lets the caller emit it and stop it later, for example
        // through MeasurementEndAction.
        return measurement;
    }

    public MeasurementStartCallable(PerformanceMeasurement measurement) {
        this.measurement = measurement;
    }
}
