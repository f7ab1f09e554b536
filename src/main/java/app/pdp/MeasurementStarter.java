/*
 * Starts the held performance measurement when called and returns that same instance, so a
 * deferred call can begin timing and hand the measurement on to MeasurementEndConsumer2.
 */
package app.pdp;

import java.util.concurrent.Callable;

import d.a.u5.metrics.PerformanceMeasurement;

public final class MeasurementStarter implements Callable<PerformanceMeasurement> {
    public final PerformanceMeasurement measurement;

    @Override
    public final PerformanceMeasurement call() {
        measurement.start();
        return measurement;
    }

    public MeasurementStarter(PerformanceMeasurement measurement) {
        this.measurement = measurement;
    }
}
