/*
 * Builds a BrowseRequestGetter from the Retrofit browse service, the performance manager and the
 * tracking source of a BrandActionView. BrowseRequestGetter is the type that
 * BrowseRequestFetcherFactory takes as its input.
 */
package app.brand;

import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest;

import app.brand.view.BrandActionView;
import app.browse.network.BrowseRequestGetter;
import app.perf.metric.PerformanceManager;

import javax.inject.Provider;

public final class BrowsePerformanceTrackerFactory implements Provider {
    private Provider<BrowseRetrofitRequest> apiServiceProvider;
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<BrandActionView> trackerProvider;

    public static BrowseRequestGetter providePerformanceTracker(
            BrowseRetrofitRequest apiService,
            PerformanceManager performanceManager,
            BrandActionView tracker) {
        // Only tracker.getTrackingSource() reaches the getter, not the BrandActionView itself. It is read
        // once, when this getter is built.
        return new BrowseRequestGetter(apiService, performanceManager, tracker.getTrackingSource());
    }

    @Override
    public Object get() {
        // Every call resolves a BrandActionView and builds a new getter, so the tracking source is
        // read again each time.
        return providePerformanceTracker(apiServiceProvider.get(), performanceManagerProvider.get(), trackerProvider.get());
    }
}
