package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import l2.b.d0.f;

import m.v.c.j;

/**
 * Stops the captured measurement on each response; the response content plays no part.
 */
public final class MeasurementEndOnResponseE implements f {
    public final PerformanceMeasurement measurement;

    public MeasurementEndOnResponseE(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void accept(Object response) {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        j.e(performanceMeasurement, "$measurement");
        performanceMeasurement.stop();
    }
}
