/*
 * A Callable that starts the PerformanceMeasurement it holds and returns that same instance.
 */
package app.pdp.warranty;

import d.a.u5.metrics.PerformanceMeasurement;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class WarrantyMeasurementStartCallable implements Callable {
    public final PerformanceMeasurement measurement;

    @Override
    public final Object call() {
        PerformanceMeasurement measurement = this.measurement;
        Intrinsics.checkNotNullParameter(measurement, "$measurement");
        measurement.start();
        // The returned instance is the one a WarrantyMeasurementEndAction built on the same
        // measurement would later stop, so start must come before that action runs.
        return measurement;
    }

    public WarrantyMeasurementStartCallable(PerformanceMeasurement measurement) {
        this.measurement = measurement;
    }
}
