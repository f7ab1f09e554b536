/*
 * Stops the injected PerformanceMeasurement each time a WFResponse arrives, acting as a
 * side-effect consumer in a stream. The content of the response is never read; only its arrival
 * matters.
 */
package app.dravabex.impl;

import d.a.u5.metrics.PerformanceMeasurement;
import com.eldaza.models.responses.WFResponse;

public final class MeasurementConsumer implements io.reactivex.functions.Consumer {
    public final PerformanceMeasurement measurement;

    public MeasurementConsumer(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The cast still enforces the item type. Anything other than a WFResponse, apart from
        // null, throws ClassCastException and stop is not called.
        WFResponse response = (WFResponse) obj;
        PerformanceMeasurement performanceMeasurement = this.measurement;
        // Throws if the constructor received a null measurement, before stop is attempted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(performanceMeasurement, "$measurement");
        performanceMeasurement.stop();
    }
}
