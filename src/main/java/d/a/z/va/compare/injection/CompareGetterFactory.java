/*
 * Builds a new PdpCompareSimilarItemsGetter on each get call from three injected dependencies: the
 * GraphQL request interface, a TransactionToken and a PerformanceManager. Each dependency is
 * pulled from its provider at call time, so the scope of those providers decides whether instances
 * are shared.
 */
package d.a.z.va.compare.injection;

import pdp.compare.network.PdpCompareSimilarItemsGetter;
import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import javax.inject.Provider;

public final class CompareGetterFactory implements Provider {
    private final PDPCompareSectionModule module;
    private final Provider<GraphQLRequests> graphQLRequestsProvider;
    private final Provider<TransactionToken> trackingInfoProvider;
    private final Provider<PerformanceManager> wfPerformanceManagerProvider;

    public CompareGetterFactory(PDPCompareSectionModule module, Provider<GraphQLRequests> graphQLRequests, Provider<TransactionToken> trackingInfo, Provider<PerformanceManager> wfPerformanceManager) {
        this.module = module;
        this.graphQLRequestsProvider = graphQLRequests;
        this.trackingInfoProvider = trackingInfo;
        this.wfPerformanceManagerProvider = wfPerformanceManager;
    }

    @Override
    public Object get() {
        GraphQLRequests graphQLRequests = this.graphQLRequestsProvider.get();
        TransactionToken trackingInfo = this.trackingInfoProvider.get();
        PerformanceManager wfPerformanceManager = this.wfPerformanceManagerProvider.get();
        // The arguments go in the constructor's order: requests, then the tracking token, then the
        // performance manager; no null check is made here.
        return new PdpCompareSimilarItemsGetter(graphQLRequests, trackingInfo, wfPerformanceManager);
    }
}
