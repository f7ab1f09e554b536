package app.lists.config;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import app.perf.metric.PerformanceManager;
import app.tracking.WfTrackingManager;
import listservice.request.FavoritedListsRequestGetter;

public final class FavoritedListsRequestGetterFactory implements m2.a.a_2 {
    private m2.a.a_2<PerformanceManager> performanceManagerProvider;
    private m2.a.a_2<WfTrackingManager> wfTrackingManagerProvider;
    private m2.a.a_2<GraphQLRequests> graphQLRequestsProvider;

    public static FavoritedListsRequestGetter create(GraphQLRequests graphQLRequests, WfTrackingManager wfTrackingManager, PerformanceManager performanceManager) {
        // The transaction id is copied in at creation time; a getter built earlier keeps the id
        // that was current then.
        return new FavoritedListsRequestGetter(graphQLRequests, wfTrackingManager.getTransactionId(), performanceManager);
    }

    @Override // m2.a.a_2
    public Object get() {
        return create(this.graphQLRequestsProvider.get(), this.wfTrackingManagerProvider.get(), this.performanceManagerProvider.get());
    }
}
