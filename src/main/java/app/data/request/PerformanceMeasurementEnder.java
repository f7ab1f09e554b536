/*
 * Action that stops the wrapped performance measurement, the counterpart to the start call in
 * PerformanceMeasurementStarter, so it belongs after the measured work finishes.
 */
package app.data.request;

import d.a.u5.metrics.PerformanceMeasurement;
import io.reactivex.functions.Action;

public final class PerformanceMeasurementEnder implements Action {
    public final PerformanceMeasurement performanceMeasurement;

    public PerformanceMeasurementEnder(PerformanceMeasurement performanceMeasurement) {
        this.performanceMeasurement = performanceMeasurement;
    }

    @Override
    public final void run() {
        performanceMeasurement.stop();
    }
}
