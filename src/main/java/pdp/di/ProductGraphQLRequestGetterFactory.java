/*
 * Supplies a PDPProductImagesGetter built from a GraphQLRequests client, a TrackablePage and a
 * PerformanceManager. get() takes one of each from its providers and forwards them to newInstance.
 * newInstance null-checks them and calls the constructor with them in the same order.
 */
package pdp.di;

import pdp.data.PDPProductImagesGetter;
import app.perf.metric.PerformanceManager;
import scribe.page.TrackablePage;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import javax.inject.Provider;
import java.util.Objects;

public final class ProductGraphQLRequestGetterFactory implements Provider<PDPProductImagesGetter> {
  private final Provider<GraphQLRequests> graphQLRequestsProvider;

  private final Provider<TrackablePage> scribeTrackerProvider;

  private final Provider<PerformanceManager> performanceManagerProvider;

  public ProductGraphQLRequestGetterFactory(Provider<GraphQLRequests> graphQLRequestsProvider,
      Provider<TrackablePage> scribeTrackerProvider,
      Provider<PerformanceManager> performanceManagerProvider) {
    this.graphQLRequestsProvider = graphQLRequestsProvider;
    this.scribeTrackerProvider = scribeTrackerProvider;
    this.performanceManagerProvider = performanceManagerProvider;
  }

  @Override
  public PDPProductImagesGetter get() {
    // Each call asks the three providers in field order and builds a new getter.
    return newInstance(graphQLRequestsProvider.get(), scribeTrackerProvider.get(), performanceManagerProvider.get());
  }

  public static PDPProductImagesGetter newInstance(GraphQLRequests graphQLRequests,
      TrackablePage scribeTracker, PerformanceManager performanceManager) {
    // Reading PdpFlagKeys.Companion initializes that class; a null value throws
    // NullPointerException.
    Objects.requireNonNull(PdpFlagKeys.Companion);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphQLRequests, "graphQLRequests");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scribeTracker, "scribeTracker");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
    return new PDPProductImagesGetter(graphQLRequests, scribeTracker, performanceManager);
  }
}
