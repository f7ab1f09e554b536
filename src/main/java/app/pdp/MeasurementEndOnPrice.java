/*
 * Stops the captured PerformanceMeasurement when a product price arrives, without reading the
 * price.
 */
package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementEndOnPrice implements Consumer {
    public final PerformanceMeasurement measurement;

    public MeasurementEndOnPrice(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void accept(Object productPrice) {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        // A null measurement makes this check throw, so stop() is never called on null.
        Intrinsics.checkNotNullParameter(performanceMeasurement, "$measurement");
        performanceMeasurement.stop();
    }
}
