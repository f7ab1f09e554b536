package app.homepage3;

import d.a.u5.metrics.PerformanceMeasurement;

import m.v.c.j;

public final class MeasurementStartOnSuccess implements l2.b.d0.f {
    public final PerformanceMeasurement measurement;

    public MeasurementStartOnSuccess(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void accept(Object obj) {
        PerformanceMeasurement measurement = this.measurement;
        l2.b.c0.b disposable = (l2.b.c0.b) obj;
        // The cast value is never used. Each call starts the one captured measurement.
        j.e(measurement, "$measurement");
        measurement.start();
    }
}
