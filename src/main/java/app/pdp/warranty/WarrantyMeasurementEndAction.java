package app.pdp.warranty;

import d.a.u5.metrics.PerformanceMeasurement;

import l2.b.d0.a_2;

import m.v.c.j;

/**
 * Stops the measurement passed at construction; WarrantyMeasurementStartCallable starts that same
 * measurement.
 */
public final class WarrantyMeasurementEndAction implements a_2 {
    public final PerformanceMeasurement measurement;

    @Override
    public final void run() {
        PerformanceMeasurement measurement = this.measurement;
        j.e(measurement, "$measurement");
        measurement.stop();
    }

    public WarrantyMeasurementEndAction(PerformanceMeasurement measurement) {
        this.measurement = measurement;
    }
}
