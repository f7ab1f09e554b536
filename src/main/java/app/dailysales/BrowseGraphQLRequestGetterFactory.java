/*
 * Builds the browse request getter from the request calls, a performance manager and a tracker.
 * get pulls one value from each of the three providers on every call and passes them to the static
 * provideBrowseGraphQLRequestGetter, which returns a new getter each time. The tracker is not
 * handed on whole; only the value from its getTrackingSource reaches the getter. Instances come
 * only from create, as the constructor is private.
 */
package app.dailysales;

import app.browse.network.BrowseGraphQLRequestGetter;
import app.perf.metric.PerformanceManager;
import com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests;
import javax.inject.Provider;

public final class BrowseGraphQLRequestGetterFactory implements Provider {
    private Provider<BrowseGraphQLRequests> browseGraphQLRequestsProvider;

    private Provider<PerformanceManager> performanceManagerProvider;

    private Provider<WelviNixTracker> trackerProvider;

    public static BrowseGraphQLRequestGetterFactory create(
            Provider<BrowseGraphQLRequests> browseGraphQLRequestsProvider,
            Provider<PerformanceManager> performanceManagerProvider,
            Provider<WelviNixTracker> trackerProvider) {
        return new BrowseGraphQLRequestGetterFactory(browseGraphQLRequestsProvider,
                                                     performanceManagerProvider, trackerProvider);
    }

    /**
     * The getter receives tracker.getTracker(), not the WelviNixTracker itself, so its
     * requests report through the tracker that this screen's tracker holds.
     */
    public static BrowseGraphQLRequestGetter provideBrowseGraphQLRequestGetter(
            BrowseGraphQLRequests browseGraphQLRequests, PerformanceManager performanceManager,
            WelviNixTracker tracker) {
        // The requests and the performance manager go through unchanged. getTrackingSource is
        // called once per build, at the moment the getter is made.
        return new BrowseGraphQLRequestGetter(browseGraphQLRequests, performanceManager,
                                              tracker.getTrackingSource());
    }

    @Override
    public Object get() {
        // Provider values are fetched in the parameter order: requests, performance manager,
        // tracker.
        return provideBrowseGraphQLRequestGetter(browseGraphQLRequestsProvider.get(),
                                                 performanceManagerProvider.get(),
                                                 trackerProvider.get());
    }

    private BrowseGraphQLRequestGetterFactory(
            Provider<BrowseGraphQLRequests> browseGraphQLRequestsProvider,
            Provider<PerformanceManager> performanceManagerProvider,
            Provider<WelviNixTracker> trackerProvider) {
        this.browseGraphQLRequestsProvider = browseGraphQLRequestsProvider;
        this.performanceManagerProvider = performanceManagerProvider;
        this.trackerProvider = trackerProvider;
    }
}
