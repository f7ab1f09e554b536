/*
 * Ends the PerformanceMeasurement handed to the constructor on every accepted value, ignoring the
 * value itself, so it can follow any emission in a stream.
 */
package app.favorites.rx;

import d.a.u5.metrics.PerformanceMeasurement;

public final class MeasurementFinishConsumer implements io.reactivex.functions.Consumer {
    public final PerformanceMeasurement measurement;

    public MeasurementFinishConsumer(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        this.measurement.stop();
    }
}
