/*
 * Provider that builds a new EnergyLabelGetter on each call from three injected providers, which
 * supply GraphQL requests, a transaction token and a performance manager.
 */
package pdp.productinfo.di;

import app.pdp.productinfo.EnergyLabelGetter;
import app.perf.metric.PerformanceManager;
import app.tracking.TransactionToken;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;
import javax.inject.Provider;

public final class ServiceGetterBFactory implements Provider {
    private final PdpProductInfoModule module;
    private final Provider<GraphQLRequests> graphQLRequestsProvider;
    private final Provider<TransactionToken> trackingInfoProvider;
    /**
     * Supplies the PerformanceManager passed as the getter's third constructor argument.
     */
    private final Provider<PerformanceManager> wfPerformanceManagerProvider;

    public ServiceGetterBFactory(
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
        // The three providers are queried once per call, in argument order. This factory keeps no
        // instance, so repeated calls return distinct getters.
        return new EnergyLabelGetter(
                graphQLRequestsProvider.get(),
                trackingInfoProvider.get(),
                wfPerformanceManagerProvider.get());
    }
}
