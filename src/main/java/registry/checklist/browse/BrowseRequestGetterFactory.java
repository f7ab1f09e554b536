/*
 * Creates a BrowseRequestGetter from the browse API service, a performance manager and the
 * tracking source of the checklist tracker. get takes one value from each of its three providers
 * and passes them to the static method, which checks every argument for null before building the
 * getter.
 */
package registry.checklist.browse;

import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest;

import app.browse.network.BrowseRequestGetter;
import app.perf.metric.PerformanceManager;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provider which instantiates a BrowseRequestGetter.
 */
public final class BrowseRequestGetterFactory implements Provider {
    private Provider<RegistryChecklistBrowseTracking> trackerProvider;
    private Provider<BrowseRetrofitRequest> apiServiceProvider;
    private Provider<PerformanceManager> performanceManagerProvider;

    @Override // javax.inject.Provider
    public Object get() {
        return BrowseRequestGetterFactory.provideRequestGetter(this.apiServiceProvider.get(), this.trackerProvider.get(), this.performanceManagerProvider.get());
    }

    public static BrowseRequestGetter provideRequestGetter(BrowseRetrofitRequest browseRetrofitRequest, RegistryChecklistBrowseTracking registryChecklistBrowseTracking, PerformanceManager performanceManager) {
        Objects.requireNonNull(RegistryChecklistBrowseActivityModule.Companion);
        Intrinsics.checkNotNullParameter(browseRetrofitRequest, "apiService");
        Intrinsics.checkNotNullParameter(registryChecklistBrowseTracking, "tracker");
        Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        // Only the tracker's tracking source is passed on, and the performance manager goes
        // second. This order differs from the method's own parameter order.
        return new BrowseRequestGetter(browseRetrofitRequest, performanceManager, registryChecklistBrowseTracking.getTrackingSource());
    }
}
