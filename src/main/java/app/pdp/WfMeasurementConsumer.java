/*
 * Stops a PerformanceMeasurement when a WFResponse arrives. The value is ignored, so whatever
 * response is emitted ends the timing.
 */
package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import io.reactivex.functions.Consumer;

public final class WfMeasurementConsumer implements Consumer {
  public final PerformanceMeasurement measurement;

  @Override
  public final void accept(final Object WFResponse) {
    this.measurement.stop();
  }

  public WfMeasurementConsumer(PerformanceMeasurement wfMeasurement) {
    this.measurement = wfMeasurement;
  }
}
