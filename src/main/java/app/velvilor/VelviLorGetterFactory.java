/*
 * Builds the products network getter from the GraphQL request interface, a transaction token and a
 * performance manager. These are the same three dependencies that
 * VelviLorCurrentEventsGetterFactory uses. get() resolves all three providers on each call and
 * passes them to the static create, which returns a new getter every time.
 */
package app.velvilor;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import app.promo.network.VelviLorProductsGetter;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

/**
 * Despite its name, create returns a VelviLorProductsGetter, the type
 * VelviLorRepositoryFactory takes as its getter.
 */
public final class VelviLorGetterFactory implements javax.inject.Provider {
    private javax.inject.Provider<GraphQLRequests> graphQLRequestsProvider;
    private javax.inject.Provider<TransactionToken> trackingInfoProvider;
    private javax.inject.Provider<PerformanceManager> wfPerformanceManagerProvider;

    public VelviLorGetterFactory(javax.inject.Provider<GraphQLRequests> graphQLRequestsProvider, javax.inject.Provider<TransactionToken> trackingInfoProvider, javax.inject.Provider<PerformanceManager> wfPerformanceManagerProvider) {
        this.graphQLRequestsProvider = graphQLRequestsProvider;
        this.trackingInfoProvider = trackingInfoProvider;
        this.wfPerformanceManagerProvider = wfPerformanceManagerProvider;
    }

    /**
     * The arguments reach the constructor in the order they arrive, and no null check is made
     * here.
     */
    public static VelviLorProductsGetter create(GraphQLRequests graphQLRequests, TransactionToken trackingInfo, PerformanceManager wfPerformanceManager) {
        return new VelviLorProductsGetter(graphQLRequests, trackingInfo, wfPerformanceManager);
    }

    @Override
    public Object get() {
        return create(graphQLRequestsProvider.get(), trackingInfoProvider.get(), wfPerformanceManagerProvider.get());
    }
}
