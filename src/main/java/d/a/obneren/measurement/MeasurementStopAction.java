/*
 * Stops the wrapped performance measurement each time run is invoked; the measurement is fixed at
 * construction and exposed as a public field.
 */
package d.a.obneren.measurement;

import d.a.u5.metrics.PerformanceMeasurement;

import io.reactivex.functions.Action;

public final class MeasurementStopAction implements Action {
    public final PerformanceMeasurement measurement;

    public MeasurementStopAction(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void run() {
        this.measurement.stop();
    }
}
