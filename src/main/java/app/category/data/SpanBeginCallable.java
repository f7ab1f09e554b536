/*
 * Callable that starts the captured PerformanceMeasurement and returns it, so timing begins when
 * the callable is invoked.
 */
package app.category.data;

import d.a.u5.metrics.PerformanceMeasurement;

import java.util.concurrent.Callable;

public final class SpanBeginCallable implements Callable<PerformanceMeasurement> {
    public final PerformanceMeasurement $measurementSpan;

    @Override
    public final PerformanceMeasurement call() {
        this.$measurementSpan.start();
        // Returning the same span lets a later step stop it.
        return this.$measurementSpan;
    }

    public SpanBeginCallable(PerformanceMeasurement measurementSpan) {
        this.$measurementSpan = measurementSpan;
    }
}
