package concierge.impl;

import d.a.u5.metrics.PerformanceMeasurement;
import com.eldaza.models.responses.WFResponse;

/**
 * Stops the measurement when a response arrives; a value that is not a WFResponse throws
 * ClassCastException before stop() runs.
 */
public final class MeasurementEndConsumer implements l2.b.d0.f {
    public final PerformanceMeasurement measurement;

    public MeasurementEndConsumer(PerformanceMeasurement measurement) {
        this.measurement = measurement;
    }

    @Override
    public final void accept(Object o) {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        WFResponse wFResponse = (WFResponse) o;
        m.v.c.j.e(performanceMeasurement, "$measurement");
        performanceMeasurement.stop();
    }

}
