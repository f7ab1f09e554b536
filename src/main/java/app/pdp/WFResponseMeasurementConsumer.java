package app.pdp;

import com.eldaza.models.responses.WFResponse;

import d.a.u5.metrics.PerformanceMeasurement;

import l2.b.d0.f;

import m.v.c.j;

public final class WFResponseMeasurementConsumer implements f<WFResponse> {
  public final PerformanceMeasurement measurement;

  @Override
  public final void accept(WFResponse response) {
    PerformanceMeasurement measurement = this.measurement;
    j.e(measurement, "$measurement");
    // The response is ignored; any response that arrives just stops the measurement.
    measurement.stop();
  }

  public WFResponseMeasurementConsumer(PerformanceMeasurement measurement) {
    this.measurement = measurement;
  }
}
