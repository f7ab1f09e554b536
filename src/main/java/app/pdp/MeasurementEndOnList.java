package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import l2.b.d0.f;

import m.v.c.j;

/**
 * Stops the captured measurement when a list is emitted; the list contents are ignored.
 */
public final class MeasurementEndOnList implements f {
    public final PerformanceMeasurement measurement;

    public MeasurementEndOnList(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void accept(Object list) {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        j.e(performanceMeasurement, "$measurement");
        performanceMeasurement.stop();
    }
}
