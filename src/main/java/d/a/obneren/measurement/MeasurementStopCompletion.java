/*
 * Running this stops the performance measurement passed to the constructor; it takes no input,
 * returns nothing and keeps no other state.
 */
package d.a.obneren.measurement;

import d.a.u5.metrics.PerformanceMeasurement;

import io.reactivex.functions.Action;

public final class MeasurementStopCompletion implements Action {
    public final PerformanceMeasurement measurement;

    public MeasurementStopCompletion(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void run() {
        this.measurement.stop();
    }
}
