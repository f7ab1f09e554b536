/*
 * Despite being an Action, its only work is to stop the captured PerformanceMeasurement each time
 * it runs.
 */
package app.category.data;

import d.a.u5.metrics.PerformanceMeasurement;
import io.reactivex.functions.Action;

public final class SpanEndRunnable implements Action {
    public final PerformanceMeasurement $measurementSpan;

    public SpanEndRunnable(PerformanceMeasurement measurementSpan) {
        this.$measurementSpan = measurementSpan;
    }

    @Override
    public final void run() {
        this.$measurementSpan.stop();
    }
}
