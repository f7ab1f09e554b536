package app.pdp.assembly;

import d.a.u5.metrics.PerformanceMeasurement;

import l2.b.d0.a_2;

import m.v.c.j;

/**
 * Stops the measurement passed at construction; MeasurementStartCallable starts that same
 * measurement.
 */
public final class MeasurementEndAction implements a_2 {
    public final PerformanceMeasurement measurement;

    @Override
    public final void run() {
        PerformanceMeasurement measurement = this.measurement;
        j.e(measurement, "$measurement");
        measurement.stop();
    }

    public MeasurementEndAction(PerformanceMeasurement measurement) {
        this.measurement = measurement;
    }
}
