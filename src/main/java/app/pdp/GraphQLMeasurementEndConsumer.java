/*
 * Ends the captured performance measurement when a GraphQL response is received; the response
 * content plays no part in the result.
 */
package app.pdp;

import com.eldaza.models.responses.graphql.GraphQLResponse;

import d.a.u5.metrics.PerformanceMeasurement;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class GraphQLMeasurementEndConsumer implements Consumer<GraphQLResponse> {
  public final PerformanceMeasurement measurement;

  @Override
  public final void accept(GraphQLResponse response) {
    PerformanceMeasurement measurement = this.measurement;
    // A null measurement fails this Kotlin check before stop is reached; the check runs on every
    // call, not at construction.
    Intrinsics.checkNotNullParameter(measurement, "$measurement");
    measurement.stop();
  }

  public GraphQLMeasurementEndConsumer(PerformanceMeasurement measurement) {
    this.measurement = measurement;
  }
}
