package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import l2.b.d0.f;

import m.v.c.j;

/**
 * Stops the captured measurement on each response and does not look at the response.
 */
public final class MeasurementEndOnResponseG implements f {
    public final PerformanceMeasurement measurement;

    public MeasurementEndOnResponseG(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void accept(Object response) {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        j.e(performanceMeasurement, "$measurement");
        performanceMeasurement.stop();
    }
}
