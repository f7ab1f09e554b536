/*
 * Consumer that calls stop() on its captured PerformanceMeasurement whenever a response arrives;
 * the response is unused.
 */
package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementEndOnResponseH implements Consumer {
    public final PerformanceMeasurement measurement;

    public MeasurementEndOnResponseH(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void accept(Object response) {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        // A null measurement throws here, so stop() only ever runs on a real instance.
        Intrinsics.checkNotNullParameter(performanceMeasurement, "$measurement");
        performanceMeasurement.stop();
    }
}
