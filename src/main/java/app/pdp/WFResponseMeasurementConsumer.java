/*
 * Stops the measurement captured at construction as soon as a response arrives, whatever its
 * content. Starting it is left to the Measurement*Task callables.
 */
package app.pdp;

import com.eldaza.models.responses.WFResponse;

import d.a.u5.metrics.PerformanceMeasurement;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class WFResponseMeasurementConsumer implements Consumer<WFResponse> {
  public final PerformanceMeasurement measurement;

  @Override
  public final void accept(WFResponse response) {
    PerformanceMeasurement measurement = this.measurement;
    // The captured measurement is checked on every call, so a null from the constructor fails here
    // before stop.
    Intrinsics.checkNotNullParameter(measurement, "$measurement");
    measurement.stop();
  }

  public WFResponseMeasurementConsumer(PerformanceMeasurement measurement) {
    this.measurement = measurement;
  }
}
