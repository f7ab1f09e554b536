/*
 * Stops a performance measurement each time a GraphQLResponse arrives, acting as the stop hook for
 * raw GraphQL results. Any other type fails the cast before stop runs.
 */
package app.pdp;

import com.eldaza.models.responses.graphql.GraphQLResponse;

import d.a.u5.metrics.PerformanceMeasurement;

import io.reactivex.functions.Consumer;

public final class MeasurementStopConsumer implements Consumer {
    public final PerformanceMeasurement measurement;

    @Override
    public final void accept(Object obj) {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        GraphQLResponse graphQLResponse = (GraphQLResponse) obj;
        performanceMeasurement.stop();
    }

    public MeasurementStopConsumer(PerformanceMeasurement measurement) {
        this.measurement = measurement;
    }
}
