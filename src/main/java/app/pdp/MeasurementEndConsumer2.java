/*
 * Stops the held performance measurement whenever a GraphQL response is delivered, without reading
 * the response, which ends a timing that MeasurementStarter begins.
 */
package app.pdp;

import com.eldaza.models.responses.graphql.GraphQLResponseData;

import d.a.u5.metrics.PerformanceMeasurement;
import io.reactivex.functions.Consumer;

public final class MeasurementEndConsumer2 implements Consumer<GraphQLResponseData> {
    public final PerformanceMeasurement measurement;

    @Override
    public final void accept(GraphQLResponseData response) {
        measurement.stop();
    }

    public MeasurementEndConsumer2(PerformanceMeasurement measurement) {
        this.measurement = measurement;
    }
}
