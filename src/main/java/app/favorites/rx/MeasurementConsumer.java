/*
 * Stops the stored PerformanceMeasurement whenever a value arrives; the value is never read, so
 * any emitted type works, and each further emission calls stop again.
 */
package app.favorites.rx;

import d.a.u5.metrics.PerformanceMeasurement;

public final class MeasurementConsumer implements io.reactivex.functions.Consumer {
    public final PerformanceMeasurement measurement;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        this.measurement.stop();
    }

    public MeasurementConsumer(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }
}
