package app.lists.config;

import com.eldaza.listservice.network.requests.SFListsGraphQLRequests;

import app.perf.metric.PerformanceManager;
import app.tracking.WfTrackingManager;
import listservice.request.CustomerListsRequestGetter;

/**
 * Builds a CustomerListsRequestGetter from the lists GraphQL requests, the current transaction id
 * and the performance manager.
 */
public final class CustomerListsRequestGetterFactory implements m2.a.a_2 {
    private m2.a.a_2<PerformanceManager> performanceManagerProvider;
    private m2.a.a_2<WfTrackingManager> wfTrackingManagerProvider;
    private m2.a.a_2<SFListsGraphQLRequests> sfListsGraphQLRequestsProvider;

    public static CustomerListsRequestGetter create(SFListsGraphQLRequests sFListsGraphQLRequests, WfTrackingManager wfTrackingManager, PerformanceManager performanceManager) {
        // The transaction id is read once here and handed over as a string, so a later change in
        // the tracking manager is not seen by this getter.
        return new CustomerListsRequestGetter(sFListsGraphQLRequests, wfTrackingManager.getTransactionId(), performanceManager);
    }

    @Override // m2.a.a_2
    public Object get() {
        return create(this.sfListsGraphQLRequestsProvider.get(), this.wfTrackingManagerProvider.get(), this.performanceManagerProvider.get());
    }
}
