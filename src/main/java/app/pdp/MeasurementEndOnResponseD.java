/*
 * Consumer that ends the captured PerformanceMeasurement on each response it receives; the
 * response is not inspected.
 */
package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementEndOnResponseD implements Consumer {
    public final PerformanceMeasurement measurement;

    public MeasurementEndOnResponseD(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void accept(Object response) {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        // Throws on a null measurement before stop() is reached.
        Intrinsics.checkNotNullParameter(performanceMeasurement, "$measurement");
        performanceMeasurement.stop();
    }
}
