package app.homepage3;

import d.a.u5.metrics.PerformanceMeasurement;

import m.v.c.j;

public final class MeasurementStartOnSubscribe implements l2.b.d0.f {
    public final PerformanceMeasurement measurement;

    public MeasurementStartOnSubscribe(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void accept(Object obj) {
        PerformanceMeasurement measurement = this.measurement;
        // The argument is cast but otherwise unused. Every call invokes start() on the same
        // captured measurement.
        l2.b.c0.b disposable = (l2.b.c0.b) obj;
        j.e(measurement, "$measurement");
        measurement.start();
    }
}
