package app.dailysales.closeout;

import app.browse.network.BrowseGraphQLRequestGetter;
import app.perf.metric.PerformanceManager;
import com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests;

import java.util.Objects;

/**
 * Builds a new browse GraphQL getter on each get() from the requests, the performance manager and
 * the sales-list tracker.
 */
public final class CloseoutBrowseGetterFactory implements m2.a.a_2 {
    private m2.a.a_2<BrowseGraphQLRequests> browseGraphQLRequestsProvider;
    private m2.a.a_2<PerformanceManager> performanceManagerProvider;
    private m2.a.a_2<SalesListTracker> trackerProvider;

    public static BrowseGraphQLRequestGetter provideBrowseGetter(BrowseGraphQLRequests browseGraphQLRequests, PerformanceManager performanceManager, SalesListTracker salesListTracker) {
        Objects.requireNonNull(SalesConstants.Companion);
        m.v.c.j.e(browseGraphQLRequests, "browseGraphQLRequests");
        m.v.c.j.e(performanceManager, "performanceManager");
        m.v.c.j.e(salesListTracker, "tracker");
        // The tracker's tracking info is read once, here, and the getter keeps whatever value it
        // had at that time.
        return new BrowseGraphQLRequestGetter(browseGraphQLRequests, performanceManager, salesListTracker.getTrackingInfo());
    }

    @Override // m2.a.a_2
    public Object get() {
        return provideBrowseGetter(this.browseGraphQLRequestsProvider.get(), this.performanceManagerProvider.get(), this.trackerProvider.get());
    }
}
