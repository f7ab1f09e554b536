package app.ui.resourceids;

import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest;

import app.browse.network.BrowseRequestGetter;
import app.perf.metric.PerformanceManager;

import java.util.Objects;

import m2.a.a_2;

/**
 * Builds a BrowseRequestGetter from the API service, the performance manager and the tracker's
 * callbacks.
 */
public final class BrowsePerformanceFactory implements a_2 {

    public BrowsePerformanceFactory(a_2<BrowseRetrofitRequest> apiServiceProvider, a_2<PerformanceManager> performanceManagerProvider, a_2<CategoryTrackerContract> trackerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.performanceManagerProvider = performanceManagerProvider;
        this.trackerProvider = trackerProvider;
    }

    private a_2<BrowseRetrofitRequest> apiServiceProvider;
    private a_2<PerformanceManager> performanceManagerProvider;
    private a_2<CategoryTrackerContract> trackerProvider;

    @Override
    public Object get() {
        return provideBrowsePerformance(apiServiceProvider.get(), performanceManagerProvider.get(), trackerProvider.get());
    }

    public static BrowseRequestGetter provideBrowsePerformance(BrowseRetrofitRequest apiService, PerformanceManager performanceManager, CategoryTrackerContract tracker) {
        Objects.requireNonNull(CategoryConstants.Companion);
        m.v.c.j.e(apiService, "apiService");
        m.v.c.j.e(performanceManager, "performanceManager");
        m.v.c.j.e(tracker, "tracker");
        // getTrackingCallbacks() is read once, when the getter is built, and the getter receives
        // that result.
        return new BrowseRequestGetter(apiService,
            performanceManager,
            tracker.getTrackingCallbacks()
        );
    }
}
