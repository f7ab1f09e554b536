/*
 * Builds the BrowseGraphQLRequestGetter for the closeout sales list as a javax.inject.Provider.
 * get() pulls one value from each of the three injected providers and hands them to the static
 * provideBrowseGetter. That method null-checks them and constructs a new getter, so every get()
 * call yields a fresh instance.
 */
package app.dailysales.closeout;

import app.browse.network.BrowseGraphQLRequestGetter;
import app.perf.metric.PerformanceManager;
import com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests;

import java.util.Objects;

public final class CloseoutBrowseGetterFactory implements javax.inject.Provider {
    private javax.inject.Provider<BrowseGraphQLRequests> browseGraphQLRequestsProvider;
    private javax.inject.Provider<PerformanceManager> performanceManagerProvider;
    private javax.inject.Provider<SalesListTracker> trackerProvider;

    public CloseoutBrowseGetterFactory(javax.inject.Provider<BrowseGraphQLRequests> browseGraphQLRequestsProvider, javax.inject.Provider<PerformanceManager> performanceManagerProvider, javax.inject.Provider<SalesListTracker> trackerProvider) {
        this.browseGraphQLRequestsProvider = browseGraphQLRequestsProvider;
        this.performanceManagerProvider = performanceManagerProvider;
        this.trackerProvider = trackerProvider;
    }

    public static BrowseGraphQLRequestGetter provideBrowseGetter(BrowseGraphQLRequests browseGraphQLRequests, PerformanceManager performanceManager, SalesListTracker salesListTracker) {
        // Throws NullPointerException if the SalesConstants companion is null; nothing else is
        // read from it.
        Objects.requireNonNull(SalesConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(browseGraphQLRequests, "browseGraphQLRequests");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(salesListTracker, "tracker");
        // Only the tracking source taken from the tracker reaches the getter, not the tracker
        // itself.
        return new BrowseGraphQLRequestGetter(browseGraphQLRequests, performanceManager, salesListTracker.getTrackingSource());
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Providers are read in the order requests, performance manager, tracker, matching the
        // parameter order of provideBrowseGetter.
        return provideBrowseGetter(this.browseGraphQLRequestsProvider.get(), this.performanceManagerProvider.get(), this.trackerProvider.get());
    }
}
