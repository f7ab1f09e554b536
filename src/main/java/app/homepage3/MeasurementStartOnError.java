/*
 * RxJava Consumer that calls start() on the PerformanceMeasurement given to its constructor
 * whenever it accepts a value. That value must be a Disposable or null, or it throws
 * ClassCastException. A null measurement throws at the not-null check instead.
 */
package app.homepage3;

import d.a.u5.metrics.PerformanceMeasurement;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementStartOnError implements io.reactivex.functions.Consumer {
    public final PerformanceMeasurement measurement;

    public MeasurementStartOnError(PerformanceMeasurement performanceMeasurement) {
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
