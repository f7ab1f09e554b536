package app.homepage3;

import d.a.u5.metrics.PerformanceMeasurement;

import m.v.c.j;

public final class MeasurementStartOnNext implements l2.b.d0.f {
    public final PerformanceMeasurement measurement;

    public MeasurementStartOnNext(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void accept(Object obj) {
        PerformanceMeasurement measurement = this.measurement;
        // The cast value is never read. Each emission calls start() again on the one captured
        // measurement.
        l2.b.c0.b disposable = (l2.b.c0.b) obj;
        j.e(measurement, "$measurement");
        measurement.start();
    }
}
