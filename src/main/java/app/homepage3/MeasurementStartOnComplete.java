/*
 * Starts the captured PerformanceMeasurement each time accept runs. The argument is cast to
 * Disposable, so any other non-null value throws ClassCastException, and a null measurement fails
 * its not-null check before start() is called.
 */
package app.homepage3;

import d.a.u5.metrics.PerformanceMeasurement;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementStartOnComplete implements io.reactivex.functions.Consumer {
    public final PerformanceMeasurement measurement;

    public MeasurementStartOnComplete(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void accept(Object obj) {
        PerformanceMeasurement measurement = this.measurement;
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        Intrinsics.checkNotNullParameter(measurement, "$measurement");
        measurement.start();
    }
}
