/*
 * Dependency-injection factory that builds a BrowseGraphQLRequestGetter from three providers.
 * get() takes a fresh value from each provider on every call and delegates to newInstance. Because
 * newInstance is static, callers can also use it directly without any providers.
 */
package d.a.keyword;

import com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests;

import app.browse.network.BrowseGraphQLRequestGetter;
import app.perf.metric.PerformanceManager;
import javax.inject.Provider;

public final class BrowseGraphQLRequestGetterFactory implements Provider<BrowseGraphQLRequestGetter> {

  @Override
  public BrowseGraphQLRequestGetter get() {
    return newInstance(browseGraphQLRequestsProvider.get(), performanceManagerProvider.get(), trackerProvider.get());
  }

  /**
   * Only the tracker's tracking source reaches the getter, and it is read once when the getter is
   * built. The KeywordTracker itself is not passed on.
   */
  public static BrowseGraphQLRequestGetter newInstance(
      BrowseGraphQLRequests browseGraphQLRequests, PerformanceManager performanceManager,
      KeywordTracker tracker) {
    return new BrowseGraphQLRequestGetter(browseGraphQLRequests, performanceManager, tracker.getTrackingSource());
  }

  private Provider<BrowseGraphQLRequests> browseGraphQLRequestsProvider;

  private Provider<PerformanceManager> performanceManagerProvider;

  private Provider<KeywordTracker> trackerProvider;

  public BrowseGraphQLRequestGetterFactory(Provider<BrowseGraphQLRequests> browseGraphQLRequestsProvider, Provider<PerformanceManager> performanceManagerProvider, Provider<KeywordTracker> trackerProvider) {
    this.browseGraphQLRequestsProvider = browseGraphQLRequestsProvider;
    this.performanceManagerProvider = performanceManagerProvider;
    this.trackerProvider = trackerProvider;
  }

}
