package app.pricing.calc;

import d.a.u5.metrics.PerformanceMeasurement;

import l2.b.d0.a_2;

import m.v.c.j;

/**
 * Stops the measurement passed at construction; PriceMeasurementStartCallable starts that same
 * measurement.
 */
public final class PriceMeasurementEndAction implements a_2 {
    public final PerformanceMeasurement measurement;

    @Override
    public final void run() {
        PerformanceMeasurement measurement = this.measurement;
        j.e(measurement, "$measurement");
        measurement.stop();
    }

    public PriceMeasurementEndAction(PerformanceMeasurement measurement) {
        this.measurement = measurement;
    }
}
