/*
 * Rx action that stops the captured PerformanceMeasurement when run, ending timing begun by a
 * start call on that same span.
 */
package app.category.data;

import d.a.u5.metrics.PerformanceMeasurement;
import io.reactivex.functions.Action;

public final class SpanCloseAction implements Action {
    public final PerformanceMeasurement $measurementSpan;

    public SpanCloseAction(PerformanceMeasurement measurementSpan) {
        this.$measurementSpan = measurementSpan;
    }

    @Override
    public final void run() {
        this.$measurementSpan.stop();
    }
}
