/*
 * Callable that starts the captured PerformanceMeasurement when invoked and hands back that same
 * running span.
 */
package app.category.data;

import d.a.u5.metrics.PerformanceMeasurement;

import java.util.concurrent.Callable;

public final class SpanStartCallable implements Callable<PerformanceMeasurement> {
    public final PerformanceMeasurement $measurementSpan;

    @Override
    public final PerformanceMeasurement call() {
        this.$measurementSpan.start();
        // The span is returned so later steps can stop it.
        return this.$measurementSpan;
    }

    public SpanStartCallable(PerformanceMeasurement measurementSpan) {
        this.$measurementSpan = measurementSpan;
    }
}
