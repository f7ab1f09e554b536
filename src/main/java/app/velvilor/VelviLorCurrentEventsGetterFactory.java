/*
 * Builds the network getter type that VelviLorCurrentEventsFetcherFactory.create takes. It
 * combines the GraphQL request interface, a transaction token and a performance manager.
 */
package app.velvilor;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import app.promo.network.VelviLorGetter;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

/**
 * Despite its name, create returns a VelviLorGetter. Each get() resolves the three providers
 * and builds a new getter.
 */
public final class VelviLorCurrentEventsGetterFactory implements javax.inject.Provider {
    private javax.inject.Provider<GraphQLRequests> graphQLRequestsProvider;
    /**
     * The token is passed to the getter unchanged, alongside the requests and the performance
     * manager.
     */
    private javax.inject.Provider<TransactionToken> trackingInfoProvider;
    private javax.inject.Provider<PerformanceManager> wfPerformanceManagerProvider;

    public VelviLorCurrentEventsGetterFactory(javax.inject.Provider<GraphQLRequests> graphQLRequestsProvider, javax.inject.Provider<TransactionToken> trackingInfoProvider, javax.inject.Provider<PerformanceManager> wfPerformanceManagerProvider) {
        this.graphQLRequestsProvider = graphQLRequestsProvider;
        this.trackingInfoProvider = trackingInfoProvider;
        this.wfPerformanceManagerProvider = wfPerformanceManagerProvider;
    }

    /**
     * This method is static so that a caller holding resolved dependencies can build a getter
     * without going through providers.
     */
    public static VelviLorGetter create(GraphQLRequests graphQLRequests, TransactionToken trackingInfo, PerformanceManager wfPerformanceManager) {
        return new VelviLorGetter(graphQLRequests, trackingInfo, wfPerformanceManager);
    }

    @Override
    public Object get() {
        // The providers resolve left to right: requests, token, performance manager. If any of
        // them throws, the call stops before a getter is built.
        return create(graphQLRequestsProvider.get(), trackingInfoProvider.get(), wfPerformanceManagerProvider.get());
    }
}
