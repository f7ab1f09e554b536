/*
 * Builds a PdpBestInClassCollectionGetter on demand from three injected providers: the GraphQL
 * request client, the transaction token and the performance manager.
 */
package pdp.frequentlybought.dagger;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import pdp.network.PdpBestInClassCollectionGetter;

public final class BestInClassCollectionGetterProvider implements javax.inject.Provider {
    private final ComponentHelper module;

    private final javax.inject.Provider<GraphQLRequests> graphQLRequestsProvider;

    private final javax.inject.Provider<TransactionToken> trackerProvider;

    private final javax.inject.Provider<PerformanceManager> performanceManagerProvider;

    public BestInClassCollectionGetterProvider(ComponentHelper module,
                                               javax.inject.Provider<GraphQLRequests> graphQLRequestsProvider,
                                               javax.inject.Provider<TransactionToken> trackerProvider, javax.inject.Provider<PerformanceManager> performanceManagerProvider) {
        this.module = module;
        this.graphQLRequestsProvider = graphQLRequestsProvider;
        this.trackerProvider = trackerProvider;
        this.performanceManagerProvider = performanceManagerProvider;
    }

    @Override
    public Object get() {
        // Each call pulls a value from every provider and constructs a new getter, passed in the
        // order requests, token, performance manager; whether those values are shared depends on
        // how the supplied providers are scoped.
        return new PdpBestInClassCollectionGetter(graphQLRequestsProvider.get(),
                trackerProvider.get(), performanceManagerProvider.get());
    }
}
