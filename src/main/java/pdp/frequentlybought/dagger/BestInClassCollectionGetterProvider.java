package pdp.frequentlybought.dagger;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import pdp.network.PdpBestInClassCollectionGetter;

/**
 * Builds a new PdpBestInClassCollectionGetter on every get(), fetching each dependency from its
 * provider at that moment.
 */
public final class BestInClassCollectionGetterProvider implements m2.a.a_2 {
    private final ComponentHelper module;

    private final m2.a.a_2<GraphQLRequests> graphQLRequestsProvider;

    private final m2.a.a_2<TransactionToken> trackerProvider;

    private final m2.a.a_2<PerformanceManager> performanceManagerProvider;

    public BestInClassCollectionGetterProvider(ComponentHelper module,
                                               m2.a.a_2<GraphQLRequests> graphQLRequestsProvider,
                                               m2.a.a_2<TransactionToken> trackerProvider, m2.a.a_2<PerformanceManager> performanceManagerProvider) {
        this.module = module;
        this.graphQLRequestsProvider = graphQLRequestsProvider;
        this.trackerProvider = trackerProvider;
        this.performanceManagerProvider = performanceManagerProvider;
    }

    @Override
    public Object get() {
        // The TransactionToken comes from trackerProvider. Keep the argument order: requests,
        // token, then performance manager.
        return new PdpBestInClassCollectionGetter(graphQLRequestsProvider.get(),
                trackerProvider.get(), performanceManagerProvider.get());
    }
}
