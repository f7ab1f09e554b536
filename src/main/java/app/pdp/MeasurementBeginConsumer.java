/*
 * Starts a performance measurement when it receives a Disposable. This matches the RxJava
 * doOnSubscribe hook shape, so timing begins at subscription rather than at the first item.
 */
package app.pdp;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import d.a.u5.metrics.PerformanceMeasurement;

public final class MeasurementBeginConsumer implements Consumer {
    public final PerformanceMeasurement measurement;

    @Override
    public final void accept(Object obj) {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        Disposable disposable = (Disposable) obj;
        performanceMeasurement.start();
    }

    public MeasurementBeginConsumer(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }
}
