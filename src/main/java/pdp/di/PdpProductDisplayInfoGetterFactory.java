package pdp.di;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;
import app.perf.metric.PerformanceManager;
import pdp.data.PDPProductDisplayInfoGetter;
import scribe.page.TrackablePage;

import java.util.Objects;

/**
 * Creates a new PDPProductDisplayInfoGetter on every get(). PdpDisplayInfoRequestFactory wraps
 * this type in a cache.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdpProductDisplayInfoGetterFactory implements m2.a.a_2 {
  private m2.a.a_2<GraphQLRequests> graphQLRequestsProvider;

  private m2.a.a_2<TrackablePage> scribeTrackerProvider;

  private m2.a.a_2<PerformanceManager> performanceManagerProvider;

  @Override
  public Object get() {
    return provideInstance(graphQLRequestsProvider.get(), scribeTrackerProvider.get(), performanceManagerProvider.get());
  }

  public static PDPProductDisplayInfoGetter provideInstance(
      GraphQLRequests graphQLRequests,
      TrackablePage scribeTracker,
      PerformanceManager performanceManager) {
    // Fails fast with NullPointerException when the PdpFlagKeys companion is null, before the
    // three arguments are checked.
    Objects.requireNonNull(PdpFlagKeys.Companion);
    m.v.c.j.e(graphQLRequests, "graphQLRequests");
    m.v.c.j.e(scribeTracker, "scribeTracker");
    m.v.c.j.e(performanceManager, "performanceManager");
    return new PDPProductDisplayInfoGetter(graphQLRequests, scribeTracker, performanceManager);
  }
}
