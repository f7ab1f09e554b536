package app.pdp.productinfo.ui;

import d.a.u5.metrics.PerformanceMeasurement;
import com.eldaza.models.responses.WFResponse;
import l2.b.d0.f;
import m.v.c.j;

/**
 * Stops the performance measurement once a response arrives. The response value itself is ignored,
 * and each response calls stop() again.
 */
public final class MeasurementStopConsumer implements f {
  public final PerformanceMeasurement measurement;

  @Override
  public final void accept(Object object) {
    PerformanceMeasurement performanceMeasurement = this.measurement;
    WFResponse wFResponse = (WFResponse) object;
    j.e(performanceMeasurement, "$measurement");
    performanceMeasurement.stop();
  }

  public MeasurementStopConsumer(PerformanceMeasurement performanceMeasurement) {
    this.measurement = performanceMeasurement;
  }
}
