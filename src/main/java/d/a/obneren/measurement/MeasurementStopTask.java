/*
 * Each run calls stop on the measurement held since construction, with no input or result, pairing
 * with a start performed elsewhere.
 */
package d.a.obneren.measurement;

import d.a.u5.metrics.PerformanceMeasurement;

import io.reactivex.functions.Action;

public final class MeasurementStopTask implements Action {
    public final PerformanceMeasurement measurement;

    public MeasurementStopTask(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void run() {
        this.measurement.stop();
    }
}
