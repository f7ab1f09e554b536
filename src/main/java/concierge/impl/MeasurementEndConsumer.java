/*
 * Rx consumer that stops the captured PerformanceMeasurement whenever it receives a value; the
 * content of the received WFResponse is not read.
 */
package concierge.impl;

import d.a.u5.metrics.PerformanceMeasurement;
import com.eldaza.models.responses.WFResponse;

public final class MeasurementEndConsumer implements io.reactivex.functions.Consumer {
    public final PerformanceMeasurement measurement;

    public MeasurementEndConsumer(PerformanceMeasurement measurement) {
        this.measurement = measurement;
    }

    @Override
    public final void accept(Object o) {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        // A value that is not a WFResponse makes this cast throw ClassCastException, and the
        // measurement is then left running.
        WFResponse wFResponse = (WFResponse) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(performanceMeasurement, "$measurement");
        performanceMeasurement.stop();
    }

}
