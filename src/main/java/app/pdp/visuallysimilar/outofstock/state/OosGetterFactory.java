/*
 * Builds the network getter that loads visually similar items for an out-of-stock product. It
 * needs a GraphQL request client, a transaction token for tracking and a performance manager. The
 * static create holds the checks and the construction. get() only pulls one instance from each
 * provider and hands them to create.
 */
package app.pdp.visuallysimilar.outofstock.state;

import app.pdp.visuallysimilar.outofstock.network.VisuallySimilarOutOfStockItemsGetter;
import app.perf.metric.PerformanceManager;
import app.tracking.TransactionToken;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class OosGetterFactory implements Provider {
    private Provider<GraphQLRequests> graphQLRequestsProvider;
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<TransactionToken> trackingInfoProvider;

    public static VisuallySimilarOutOfStockItemsGetter create(GraphQLRequests graphQLRequests, TransactionToken transactionToken, PerformanceManager performanceManager) {
        // Only forces a null check on the state's companion object; its value is not used further.
        Objects.requireNonNull(VisuallySimilarOutOfStockState.Companion);
        Intrinsics.checkNotNullParameter(graphQLRequests, "graphQLRequests");
        Intrinsics.checkNotNullParameter(transactionToken, "trackingInfo");
        Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        return new VisuallySimilarOutOfStockItemsGetter(graphQLRequests, transactionToken, performanceManager);
    }

    @Override
    public Object get() {
        // Providers are called in create's parameter order, which differs from the field order:
        // the tracking token is second and the performance manager third.
        return create(this.graphQLRequestsProvider.get(), this.trackingInfoProvider.get(), this.performanceManagerProvider.get());
    }
}
