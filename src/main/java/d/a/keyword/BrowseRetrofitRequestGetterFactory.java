/*
 * Injection factory for BrowseRequestGetter, the counterpart of BrowseGraphQLRequestGetterFactory
 * that takes a BrowseRetrofitRequest service instead. get() takes one value per provider and
 * delegates to newInstance.
 */
package d.a.keyword;

import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest;

import app.browse.network.BrowseRequestGetter;
import app.perf.metric.PerformanceManager;
import javax.inject.Provider;

public final class BrowseRetrofitRequestGetterFactory implements Provider<BrowseRequestGetter> {

  @Override
  public BrowseRequestGetter get() {
    return newInstance(apiServiceProvider.get(), performanceManagerProvider.get(), trackerProvider.get());
  }

  public static BrowseRequestGetter newInstance(BrowseRetrofitRequest apiService,
      PerformanceManager performanceManager, KeywordTracker tracker) {
    // The tracker contributes only its tracking source, which is captured once when the getter is
    // built.
    return new BrowseRequestGetter(apiService, performanceManager, tracker.getTrackingSource());
  }

  private Provider<BrowseRetrofitRequest> apiServiceProvider;

  private Provider<PerformanceManager> performanceManagerProvider;

  private Provider<KeywordTracker> trackerProvider;

  public BrowseRetrofitRequestGetterFactory(Provider<BrowseRetrofitRequest> apiServiceProvider, Provider<PerformanceManager> performanceManagerProvider, Provider<KeywordTracker> trackerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.performanceManagerProvider = performanceManagerProvider;
    this.trackerProvider = trackerProvider;
  }

}
