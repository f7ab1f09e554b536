/*
 * An RxJava Action that stops the PerformanceMeasurement it was built with, closing the warranty
 * timing that WarrantyMeasurementStartCallable opened.
 */
package app.pdp.warranty;

import d.a.u5.metrics.PerformanceMeasurement;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class WarrantyMeasurementEndAction implements Action {
    public final PerformanceMeasurement measurement;

    @Override
    public final void run() {
        PerformanceMeasurement measurement = this.measurement;
        Intrinsics.checkNotNullParameter(measurement, "$measurement");
        // A null measurement is rejected by the check above, so stop is only ever called on a real
        // instance.
        measurement.stop();
    }

    public WarrantyMeasurementEndAction(PerformanceMeasurement measurement) {
        this.measurement = measurement;
    }
}
