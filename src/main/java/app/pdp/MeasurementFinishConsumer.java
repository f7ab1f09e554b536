/*
 * Consumer that stops the captured performance measurement for each emitted value. The value is
 * cast to WFResponse first, so a value of another type throws before stop is called.
 */
package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Consumer;

public final class MeasurementFinishConsumer implements Consumer {
    public final PerformanceMeasurement measurement;

    public MeasurementFinishConsumer(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void accept(Object obj) {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        WFResponse response = (WFResponse) obj;
        performanceMeasurement.stop();
    }
}
