/*
 * Stops the measurement given at construction on every emitted value and ignores the value itself.
 * A stream emitting twice calls stop twice on the same instance.
 */
package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import io.reactivex.functions.Consumer;

public final class WfMeasurementCompleter implements Consumer {

    public final PerformanceMeasurement measurement;

    public WfMeasurementCompleter(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void accept(Object obj) {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        performanceMeasurement.stop();
    }
}
