package app.favorites.rx;

import d.a.u5.metrics.PerformanceMeasurement;

public final class MeasurementFinishConsumer implements l2.b.d0.f {
    public final PerformanceMeasurement measurement;

    public MeasurementFinishConsumer(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override // l2.b.d0.f
    public final void accept(Object obj) {
        // Ignores the emitted value; each call stops the one measurement given at construction.
        this.measurement.stop();
    }
}
