package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import l2.b.d0.f;

import m.v.c.j;

/**
 * Stops the captured measurement when a price arrives; the price value is not used.
 */
public final class MeasurementEndOnPrice implements f {
    public final PerformanceMeasurement measurement;

    public MeasurementEndOnPrice(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void accept(Object productPrice) {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        j.e(performanceMeasurement, "$measurement");
        performanceMeasurement.stop();
    }
}
