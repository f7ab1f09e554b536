/*
 * Constructs a PDPProductDisplayInfoGetter from a GraphQLRequests, a TrackablePage and a
 * PerformanceManager. get() pulls each dependency from its Provider and hands them to the static
 * provideInstance, which null-checks them and calls the getter's constructor. A new getter is
 * created on every get() call, since no instance is kept.
 */
package pdp.di;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;
import app.perf.metric.PerformanceManager;
import pdp.data.PDPProductDisplayInfoGetter;
import scribe.page.TrackablePage;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdpProductDisplayInfoGetterFactory implements javax.inject.Provider {
  private javax.inject.Provider<GraphQLRequests> graphQLRequestsProvider;

  private javax.inject.Provider<TrackablePage> scribeTrackerProvider;

  private javax.inject.Provider<PerformanceManager> performanceManagerProvider;

  public PdpProductDisplayInfoGetterFactory(
      javax.inject.Provider<GraphQLRequests> graphQLRequestsProvider,
      javax.inject.Provider<TrackablePage> scribeTrackerProvider,
      javax.inject.Provider<PerformanceManager> performanceManagerProvider) {
    this.graphQLRequestsProvider = graphQLRequestsProvider;
    this.scribeTrackerProvider = scribeTrackerProvider;
    this.performanceManagerProvider = performanceManagerProvider;
  }

  @Override
  public Object get() {
    // Dependencies are fetched in constructor order: requests, then tracker, then performance
    // manager.
    return provideInstance(graphQLRequestsProvider.get(), scribeTrackerProvider.get(), performanceManagerProvider.get());
  }

  public static PDPProductDisplayInfoGetter provideInstance(
      GraphQLRequests graphQLRequests,
      TrackablePage scribeTracker,
      PerformanceManager performanceManager) {
    // Throws NullPointerException if the PdpFlagKeys companion is null; this happens before the
    // arguments are inspected.
    Objects.requireNonNull(PdpFlagKeys.Companion);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphQLRequests, "graphQLRequests");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scribeTracker, "scribeTracker");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
    // Arguments reach the constructor in the same order they were checked.
    return new PDPProductDisplayInfoGetter(graphQLRequests, scribeTracker, performanceManager);
  }
}
