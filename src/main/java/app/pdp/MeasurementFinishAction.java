/*
 * Action that stops the captured performance measurement when run. It takes no value, so it fits
 * stream callbacks that fire without an item.
 */
package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import io.reactivex.functions.Action;

public final class MeasurementFinishAction implements Action {
    public final PerformanceMeasurement measurement;

    public MeasurementFinishAction(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void run() {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        performanceMeasurement.stop();
    }
}
