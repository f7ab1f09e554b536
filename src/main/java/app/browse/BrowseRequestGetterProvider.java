/*
 * Builds a BrowseGraphQLRequestGetter from the GraphQL browse requests, a performance manager and
 * the tracking source of a selvenor tracking listener. get() takes one value from each of the
 * three providers and passes them to the static factory, so every call yields a new getter.
 */
package app.browse;

import com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests;

import app.browse.network.BrowseGraphQLRequestGetter;
import app.perf.metric.PerformanceManager;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

import java.util.Objects;

public final class BrowseRequestGetterProvider implements Provider {
    private Provider<BrowseGraphQLRequests> browseGraphQLRequestsProvider;
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<SelvenorTrackingListener> trackerProvider;

    /**
     * Each check throws before construction if its argument is null. The listener itself is not
     * kept: only the tracking source it returns at this moment is passed to the getter.
     */
    public static BrowseGraphQLRequestGetter createRequestGetter(BrowseGraphQLRequests browseGraphQLRequests, PerformanceManager performanceManager, SelvenorTrackingListener selvenorTrackingListener) {
        Objects.requireNonNull(BrowseConstants.Companion);
        Intrinsics.checkNotNullParameter(browseGraphQLRequests, "browseGraphQLRequests");
        Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        Intrinsics.checkNotNullParameter(selvenorTrackingListener, "tracker");
        return new BrowseGraphQLRequestGetter(browseGraphQLRequests, performanceManager, selvenorTrackingListener.getTrackingSource());
    }

    @Override
    public Object get() {
        return createRequestGetter(this.browseGraphQLRequestsProvider.get(), this.performanceManagerProvider.get(), this.trackerProvider.get());
    }
}
