/*
 * Ends timing on the PerformanceMeasurement given at construction each time a response reaches
 * this consumer.
 */
package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementEndOnResponseI implements Consumer {
    public final PerformanceMeasurement measurement;

    public MeasurementEndOnResponseI(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void accept(Object response) {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        // Throws if the measurement is null, before stop() is reached.
        Intrinsics.checkNotNullParameter(performanceMeasurement, "$measurement");
        performanceMeasurement.stop();
    }
}
