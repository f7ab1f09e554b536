/*
 * A Provider that builds a CustomerListsRequestGetter from the GraphQL request interface, the
 * performance manager and the tracking manager's transaction id. Every call builds a new getter.
 */
package app.lists.config;

import javax.inject.Provider;
import com.eldaza.listservice.network.requests.SFListsGraphQLRequests;

import app.perf.metric.PerformanceManager;
import app.tracking.WfTrackingManager;
import listservice.request.CustomerListsRequestGetter;

public final class CustomerListsRequestGetterFactory implements javax.inject.Provider {
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<WfTrackingManager> wfTrackingManagerProvider;
    private Provider<SFListsGraphQLRequests> sfListsGraphQLRequestsProvider;

    public static CustomerListsRequestGetter create(SFListsGraphQLRequests sFListsGraphQLRequests, WfTrackingManager wfTrackingManager, PerformanceManager performanceManager) {
        // The getter receives the transaction id as it is at creation, not the tracking manager.
        // An id that changes later is picked up only by getters created afterwards.
        return new CustomerListsRequestGetter(sFListsGraphQLRequests, wfTrackingManager.getTransactionId(), performanceManager);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return create(this.sfListsGraphQLRequestsProvider.get(), this.wfTrackingManagerProvider.get(), this.performanceManagerProvider.get());
    }
}
