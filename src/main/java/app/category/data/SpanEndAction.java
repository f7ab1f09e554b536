/*
 * Rx action whose run stops the PerformanceMeasurement captured at construction, closing the span
 * that an earlier start opened.
 */
package app.category.data;

import d.a.u5.metrics.PerformanceMeasurement;
import io.reactivex.functions.Action;

public final class SpanEndAction implements Action {
    public final PerformanceMeasurement $measurementSpan;

    public SpanEndAction(PerformanceMeasurement measurementSpan) {
        this.$measurementSpan = measurementSpan;
    }

    @Override
    public final void run() {
        this.$measurementSpan.stop();
    }
}
