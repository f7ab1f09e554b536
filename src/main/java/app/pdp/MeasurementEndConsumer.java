/*
 * Stops a performance measurement each time a WFResponse arrives. A value of any other type fails
 * the cast with ClassCastException before stop is reached.
 */
package app.pdp;

import com.eldaza.models.responses.WFResponse;

import d.a.u5.metrics.PerformanceMeasurement;

import io.reactivex.functions.Consumer;

public final class MeasurementEndConsumer implements Consumer {
    public final PerformanceMeasurement measurement;

    @Override
    public final void accept(Object obj) {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        WFResponse wFResponse = (WFResponse) obj;
        performanceMeasurement.stop();
    }

    public MeasurementEndConsumer(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }
}
