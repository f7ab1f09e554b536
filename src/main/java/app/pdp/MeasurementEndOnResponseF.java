package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import l2.b.d0.f;

import m.v.c.j;

/**
 * Stops the captured measurement when a response is emitted; the value is ignored.
 */
public final class MeasurementEndOnResponseF implements f {
    public final PerformanceMeasurement measurement;

    public MeasurementEndOnResponseF(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void accept(Object response) {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        j.e(performanceMeasurement, "$measurement");
        performanceMeasurement.stop();
    }
}
