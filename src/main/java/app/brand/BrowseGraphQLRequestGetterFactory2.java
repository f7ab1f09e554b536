package app.brand;

import com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests;

import app.brand.view.BrandActionView;
import app.browse.network.BrowseGraphQLRequestGetter;
import app.perf.metric.PerformanceManager;

import javax.inject.Provider;

public final class BrowseGraphQLRequestGetterFactory2 implements Provider {
    private Provider<BrowseGraphQLRequests> browseGraphQLRequestsProvider;
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<BrandActionView> trackerProvider;

    public static BrowseGraphQLRequestGetter proxyGet(BrowseGraphQLRequests browseGraphQLRequests, PerformanceManager performanceManager, BrandActionView brandActionView) {
        // Only the view's tracking source is kept, and it is read once here. The view must already
        // hold it when the provider is called.
        return new BrowseGraphQLRequestGetter(browseGraphQLRequests, performanceManager, brandActionView.getTrackingSource());
    }

    @Override
    public Object get() {
        return proxyGet(this.browseGraphQLRequestsProvider.get(), this.performanceManagerProvider.get(), this.trackerProvider.get());
    }
}
