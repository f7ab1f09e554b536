/*
 * Consumer that starts its stored PerformanceMeasurement on each accept. The argument is only cast
 * to Disposable and never used, so any other non-null type throws ClassCastException. A null
 * measurement is rejected by the not-null check before start().
 */
package app.homepage3;

import d.a.u5.metrics.PerformanceMeasurement;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementStartOnSuccess implements io.reactivex.functions.Consumer {
    public final PerformanceMeasurement measurement;

    public MeasurementStartOnSuccess(PerformanceMeasurement performanceMeasurement) {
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
