/*
 * Builds the object that issues GraphQL browse requests from three things: the Retrofit request
 * interface, a PerformanceManager and the tracking source of a DaltevelTracker. get() resolves the
 * three providers and forwards them to the static createGraphQLRequestGetter.
 * BrowseGraphQLRepositoryFactory consumes the result.
 */
package app.daltevel;

import com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests;

import app.browse.network.BrowseGraphQLRequestGetter;
import app.perf.metric.PerformanceManager;

import javax.inject.Provider;

public final class BrowseGraphQLRequestGetterFactory
    implements Provider<BrowseGraphQLRequestGetter> {
  private final Provider<BrowseGraphQLRequests> browseGraphQLRequestsProvider;

  private final Provider<PerformanceManager> performanceManagerProvider;

  private final Provider<DaltevelTracker> trackerProvider;

  public BrowseGraphQLRequestGetterFactory(
      Provider<BrowseGraphQLRequests> browseGraphQLRequestsProvider,
      Provider<PerformanceManager> performanceManagerProvider,
      Provider<DaltevelTracker> trackerProvider) {
    this.browseGraphQLRequestsProvider = browseGraphQLRequestsProvider;
    this.performanceManagerProvider = performanceManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BrowseGraphQLRequestGetter get() {
    return createGraphQLRequestGetter(
        browseGraphQLRequestsProvider.get(),
        performanceManagerProvider.get(),
        trackerProvider.get());
  }

  public static BrowseGraphQLRequestGetter createGraphQLRequestGetter(
      BrowseGraphQLRequests browseGraphQLRequests,
      PerformanceManager performanceManager,
      DaltevelTracker tracker) {
    // Only the tracker's tracking source is handed on, read once here. A later change to the
    // tracker's source does not reach a getter that was already built.
    return new BrowseGraphQLRequestGetter(
        browseGraphQLRequests, performanceManager, tracker.getTrackingSource());
  }
}
