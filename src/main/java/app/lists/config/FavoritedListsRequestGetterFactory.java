/*
 * A Provider that builds a FavoritedListsRequestGetter from the GraphQL requests interface, the
 * performance manager and the tracking manager's transaction id. Every call builds a new getter.
 */
package app.lists.config;

import javax.inject.Provider;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import app.perf.metric.PerformanceManager;
import app.tracking.WfTrackingManager;
import listservice.request.FavoritedListsRequestGetter;

public final class FavoritedListsRequestGetterFactory implements javax.inject.Provider {
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<WfTrackingManager> wfTrackingManagerProvider;
    private Provider<GraphQLRequests> graphQLRequestsProvider;

    public static FavoritedListsRequestGetter create(GraphQLRequests graphQLRequests, WfTrackingManager wfTrackingManager, PerformanceManager performanceManager) {
        // The getter receives the transaction id as it is at creation, not the tracking manager.
        // An id that changes later is picked up only by getters created afterwards.
        return new FavoritedListsRequestGetter(graphQLRequests, wfTrackingManager.getTransactionId(), performanceManager);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return create(this.graphQLRequestsProvider.get(), this.wfTrackingManagerProvider.get(), this.performanceManagerProvider.get());
    }
}
