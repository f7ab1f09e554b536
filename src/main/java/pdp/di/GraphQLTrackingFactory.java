/*
 * Supplies a PDPRelatedItemsRequester built from a GraphQLRequests client, a TrackablePage and a
 * PerformanceManager. get() fetches one of each from its providers and passes them to newInstance.
 * newInstance checks each for null and calls the constructor with the arguments in the same order.
 */
package pdp.di;

import pdp.data.PDPRelatedItemsRequester;
import app.perf.metric.PerformanceManager;
import scribe.page.TrackablePage;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import javax.inject.Provider;
import java.util.Objects;

public final class GraphQLTrackingFactory implements Provider<PDPRelatedItemsRequester> {
  private final Provider<GraphQLRequests> graphQLRequestsProvider;

  private final Provider<TrackablePage> scribeTrackerProvider;

  private final Provider<PerformanceManager> wfPerformanceManagerProvider;

  public GraphQLTrackingFactory(Provider<GraphQLRequests> graphQLRequestsProvider,
      Provider<TrackablePage> scribeTrackerProvider,
      Provider<PerformanceManager> wfPerformanceManagerProvider) {
    this.graphQLRequestsProvider = graphQLRequestsProvider;
    this.scribeTrackerProvider = scribeTrackerProvider;
    this.wfPerformanceManagerProvider = wfPerformanceManagerProvider;
  }

  @Override
  public PDPRelatedItemsRequester get() {
    // A new requester is built on each call, and the three providers are queried in field order.
    return newInstance(graphQLRequestsProvider.get(), scribeTrackerProvider.get(), wfPerformanceManagerProvider.get());
  }

  public static PDPRelatedItemsRequester newInstance(GraphQLRequests graphQLRequests,
      TrackablePage scribeTracker, PerformanceManager wfPerformanceManager) {
    // Reading PdpTrackingKeys.Companion initializes that class first; a null value throws
    // NullPointerException before the parameter checks run.
    Objects.requireNonNull(PdpTrackingKeys.Companion);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphQLRequests, "graphQLRequests");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scribeTracker, "scribeTracker");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wfPerformanceManager, "wfPerformanceManager");
    return new PDPRelatedItemsRequester(graphQLRequests, scribeTracker, wfPerformanceManager);
  }
}
