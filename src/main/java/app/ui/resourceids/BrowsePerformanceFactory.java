/*
 * Supplies a BrowseRequestGetter built from an API service, a performance manager and a category
 * tracker. Each call to get() resolves the three providers in order and passes the results to the
 * static provideBrowsePerformance method. That method checks its inputs and builds a new getter.
 */
package app.ui.resourceids;

import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest;

import app.browse.network.BrowseRequestGetter;
import app.perf.metric.PerformanceManager;

import java.util.Objects;

import javax.inject.Provider;

public final class BrowsePerformanceFactory implements Provider {

    public BrowsePerformanceFactory(Provider<BrowseRetrofitRequest> apiServiceProvider, Provider<PerformanceManager> performanceManagerProvider, Provider<CategoryTrackerContract> trackerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.performanceManagerProvider = performanceManagerProvider;
        this.trackerProvider = trackerProvider;
    }

    private Provider<BrowseRetrofitRequest> apiServiceProvider;
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<CategoryTrackerContract> trackerProvider;

    @Override
    public Object get() {
        // A new getter is built on every call, and each of the three providers is queried once per
        // call.
        return provideBrowsePerformance(apiServiceProvider.get(), performanceManagerProvider.get(), trackerProvider.get());
    }

    /**
     * This method can be called without a factory instance. It rejects null arguments before it
     * builds anything.
     */
    public static BrowseRequestGetter provideBrowsePerformance(BrowseRetrofitRequest apiService, PerformanceManager performanceManager, CategoryTrackerContract tracker) {
        // This throws a NullPointerException if the companion holder's Companion field is null.
        // The returned reference is discarded.
        Objects.requireNonNull(CategoryCompanionHolder.Companion);
        // Each Kotlin check throws, naming the parameter, when its argument is null. So a missing
        // dependency fails here and not later inside the getter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiService, "apiService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tracker, "tracker");
        // getTrackingSource() is read once, when the getter is built, and the getter receives
        // that result.
        return new BrowseRequestGetter(apiService,
            performanceManager,
            tracker.getTrackingSource()
        );
    }
}
