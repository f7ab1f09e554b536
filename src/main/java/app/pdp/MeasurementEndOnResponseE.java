/*
 * Ends the PerformanceMeasurement held since construction each time a response is delivered; the
 * response is ignored.
 */
package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementEndOnResponseE implements Consumer {
    public final PerformanceMeasurement measurement;

    public MeasurementEndOnResponseE(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void accept(Object response) {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        // Throws when the measurement is null, so that case fails fast.
        Intrinsics.checkNotNullParameter(performanceMeasurement, "$measurement");
        performanceMeasurement.stop();
    }
}
