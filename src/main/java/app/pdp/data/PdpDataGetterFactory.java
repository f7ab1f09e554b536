/*
 * Dependency-injection provider that builds a new PdpProductDataGetter from a GraphQL requests
 * object, a tracking page and a performance manager. get() pulls one value from each of its three
 * providers and hands them to the static providesPdpDataGetter, which can also be called directly.
 */
package app.pdp.data;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import pdp.network.PdpProductDataGetter;
import app.perf.metric.PerformanceManager;
import scribe.page.TrackablePage;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PdpDataGetterFactory implements Provider<PdpProductDataGetter> {
    private Provider<GraphQLRequests> graphQLRequestsProvider;
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<TrackablePage> scribeTrackerProvider;

    public static PdpProductDataGetter providesPdpDataGetter(GraphQLRequests graphQLRequests, TrackablePage scribeTracker, PerformanceManager performanceManager) {
        // Only checks that PdpConstants.Companion is non-null; it is not otherwise used.
        Objects.requireNonNull(PdpConstants.Companion);
        // Each dependency is checked before construction, so a null fails here rather than inside
        // the getter.
        Intrinsics.checkNotNullParameter(graphQLRequests, "graphQLRequests");
        Intrinsics.checkNotNullParameter(scribeTracker, "scribeTracker");
        Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        return new PdpProductDataGetter(graphQLRequests, scribeTracker, performanceManager);
    }

    @Override // javax.inject.Provider
    public PdpProductDataGetter get() {
        // Each get() queries all three providers again and returns a separate getter.
        return providesPdpDataGetter(this.graphQLRequestsProvider.get(), this.scribeTrackerProvider.get(), this.performanceManagerProvider.get());
    }
}
