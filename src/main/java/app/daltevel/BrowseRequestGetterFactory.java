/*
 * Builds the object that issues PHP browse requests from three things: the Retrofit request
 * interface, a PerformanceManager and the tracking source of a DaltevelTracker. get() resolves the
 * three providers and forwards them to the static createRequestGetter. It mirrors
 * BrowseGraphQLRequestGetterFactory.
 */
package app.daltevel;

import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest;

import app.browse.network.BrowseRequestGetter;
import app.perf.metric.PerformanceManager;

import javax.inject.Provider;

public final class BrowseRequestGetterFactory implements Provider<BrowseRequestGetter> {
  private final Provider<BrowseRetrofitRequest> apiServiceProvider;

  private final Provider<PerformanceManager> performanceManagerProvider;

  private final Provider<DaltevelTracker> trackerProvider;

  public BrowseRequestGetterFactory(
      Provider<BrowseRetrofitRequest> apiServiceProvider,
      Provider<PerformanceManager> performanceManagerProvider,
      Provider<DaltevelTracker> trackerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.performanceManagerProvider = performanceManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BrowseRequestGetter get() {
    return createRequestGetter(
        apiServiceProvider.get(), performanceManagerProvider.get(), trackerProvider.get());
  }

  public static BrowseRequestGetter createRequestGetter(
      BrowseRetrofitRequest apiService,
      PerformanceManager performanceManager,
      DaltevelTracker tracker) {
    // The tracking source is read from the tracker once, at build time. The getter holds that
    // value, not the tracker.
    return new BrowseRequestGetter(apiService, performanceManager, tracker.getTrackingSource());
  }
}
