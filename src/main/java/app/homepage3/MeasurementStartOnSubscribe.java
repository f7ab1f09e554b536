/*
 * Consumer of a Disposable that starts the PerformanceMeasurement passed to its constructor. The
 * measurement is checked for null only inside accept, so a null one fails when a value arrives,
 * not at construction. A non-Disposable argument throws ClassCastException.
 */
package app.homepage3;

import d.a.u5.metrics.PerformanceMeasurement;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementStartOnSubscribe implements io.reactivex.functions.Consumer {
    public final PerformanceMeasurement measurement;

    public MeasurementStartOnSubscribe(PerformanceMeasurement performanceMeasurement) {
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
