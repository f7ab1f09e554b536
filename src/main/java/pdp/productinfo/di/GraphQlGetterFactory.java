/*
 * Provider that builds a new PlccOfferMessageGetter on each call from three injected providers:
 * GraphQL requests, a transaction token and a performance manager.
 */
package pdp.productinfo.di;

import app.pdp.productinfo.PlccOfferMessageGetter;
import app.perf.metric.PerformanceManager;
import app.tracking.TransactionToken;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;
import javax.inject.Provider;

public final class GraphQlGetterFactory implements Provider {
    private final PdpProductInfoModule module;
    private final Provider<GraphQLRequests> graphQLRequestsProvider;
    /**
     * Provides the TransactionToken passed as the getter's second constructor argument.
     */
    private final Provider<TransactionToken> trackingInfoProvider;
    private final Provider<PerformanceManager> wfPerformanceManagerProvider;

    public GraphQlGetterFactory(
            PdpProductInfoModule module,
            Provider<GraphQLRequests> graphQLRequestsProvider,
            Provider<TransactionToken> trackingInfoProvider,
            Provider<PerformanceManager> wfPerformanceManagerProvider) {
        this.module = module;
        this.graphQLRequestsProvider = graphQLRequestsProvider;
        this.trackingInfoProvider = trackingInfoProvider;
        this.wfPerformanceManagerProvider = wfPerformanceManagerProvider;
    }

    @Override
    public Object get() {
        // Each provider is asked once per call, in argument order, so every getter receives
        // whatever instances those bindings return at that moment. This factory keeps no instance
        // of its own.
        return new PlccOfferMessageGetter(
                graphQLRequestsProvider.get(),
                trackingInfoProvider.get(),
                wfPerformanceManagerProvider.get());
    }
}
