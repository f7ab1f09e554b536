/*
 * Consumer whose only effect on any received response is to stop the PerformanceMeasurement it was
 * built with.
 */
package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementEndOnResponseF implements Consumer {
    public final PerformanceMeasurement measurement;

    public MeasurementEndOnResponseF(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void accept(Object response) {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        // A null measurement throws here, before stop() is called.
        Intrinsics.checkNotNullParameter(performanceMeasurement, "$measurement");
        performanceMeasurement.stop();
    }
}
