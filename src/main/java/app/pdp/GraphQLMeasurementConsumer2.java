/*
 * Stops a PerformanceMeasurement when a GraphQL response arrives. The response is ignored, so any
 * emission ends the timing.
 */
package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import io.reactivex.functions.Consumer;

public final class GraphQLMeasurementConsumer2 implements Consumer {
  public final PerformanceMeasurement measurement;

  @Override
  public final void accept(final Object graphQLResponse) {
    this.measurement.stop();
  }

  public GraphQLMeasurementConsumer2(PerformanceMeasurement wfMeasurement) {
    this.measurement = wfMeasurement;
  }
}
