/*
 * RxJava Consumer that holds a PerformanceMeasurement. On accept it only casts its argument to
 * Disposable and checks that the measurement is not null, and it never calls start() or any other
 * method on the measurement.
 */
package app.homepage3;

import d.a.u5.metrics.PerformanceMeasurement;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementNoOpConsumer implements io.reactivex.functions.Consumer {
    public final PerformanceMeasurement measurement;

    public MeasurementNoOpConsumer(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void accept(Object obj) {
        PerformanceMeasurement measurement = this.measurement;
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        Intrinsics.checkNotNullParameter(measurement, "$measurement");
    }
}
