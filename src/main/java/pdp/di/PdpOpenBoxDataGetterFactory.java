/*
 * Supplies a PdpOpenBoxProductDataGetter built from a GraphQLRequests client, a TrackablePage and
 * a PerformanceManager. get() takes one of each from its providers and forwards them to
 * newInstance. newInstance null-checks each one and constructs the getter with them in the same
 * order.
 */
package pdp.di;

import pdp.network.PdpOpenBoxProductDataGetter;
import app.perf.metric.PerformanceManager;
import scribe.page.TrackablePage;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import javax.inject.Provider;
import java.util.Objects;

public final class PdpOpenBoxDataGetterFactory implements Provider<PdpOpenBoxProductDataGetter> {
  private final Provider<GraphQLRequests> graphQLRequestsProvider;

  private final Provider<TrackablePage> scribeTrackerProvider;

  private final Provider<PerformanceManager> performanceManagerProvider;

  public PdpOpenBoxDataGetterFactory(Provider<GraphQLRequests> graphQLRequestsProvider,
      Provider<TrackablePage> scribeTrackerProvider,
      Provider<PerformanceManager> performanceManagerProvider) {
    this.graphQLRequestsProvider = graphQLRequestsProvider;
    this.scribeTrackerProvider = scribeTrackerProvider;
    this.performanceManagerProvider = performanceManagerProvider;
  }

  @Override
  public PdpOpenBoxProductDataGetter get() {
    // A new getter is built on every call; the providers are asked in the order of the fields.
    return newInstance(graphQLRequestsProvider.get(), scribeTrackerProvider.get(), performanceManagerProvider.get());
  }

  public static PdpOpenBoxProductDataGetter newInstance(GraphQLRequests graphQLRequests,
      TrackablePage scribeTracker, PerformanceManager performanceManager) {
    // Reading PdpFlagKeys.Companion initializes that class before construction; a null field
    // throws NullPointerException.
    Objects.requireNonNull(PdpFlagKeys.Companion);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphQLRequests, "graphQLRequests");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scribeTracker, "scribeTracker");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
    return new PdpOpenBoxProductDataGetter(graphQLRequests, scribeTracker, performanceManager);
  }
}
