/*
 * An RxJava Action that stops the PerformanceMeasurement it holds, ending the price timing that
 * PriceMeasurementStartCallable began.
 */
package app.pricing.calc;

import d.a.u5.metrics.PerformanceMeasurement;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class PriceMeasurementEndAction implements Action {
    public final PerformanceMeasurement measurement;

    @Override
    public final void run() {
        PerformanceMeasurement measurement = this.measurement;
        Intrinsics.checkNotNullParameter(measurement, "$measurement");
        // The null check above throws first, so stop is never reached with a null measurement.
        measurement.stop();
    }

    public PriceMeasurementEndAction(PerformanceMeasurement measurement) {
        this.measurement = measurement;
    }
}
