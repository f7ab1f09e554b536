package app.homepage3;

import d.a.u5.metrics.PerformanceMeasurement;

import m.v.c.j;

public final class MeasurementNoOpConsumer implements l2.b.d0.f {
    public final PerformanceMeasurement measurement;

    public MeasurementNoOpConsumer(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void accept(Object obj) {
        PerformanceMeasurement measurement = this.measurement;
        // This never calls start(). The argument is cast and the measurement is left untouched.
        l2.b.c0.b disposable = (l2.b.c0.b) obj;
        j.e(measurement, "$measurement");
    }
}
