package pdp.di;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import l2.b.u;
import pdp.data.PDPProductDisplayInfoGetter;
import pdp.data.PDPProductDisplayInfoRequestParams;

import java.util.Objects;

/**
 * Wraps PDPProductDisplayInfoGetter in a CachedRepository that takes
 * PDPProductDisplayInfoRequestParams. Every get() builds a new repository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdpDisplayInfoRequestFactory implements m2.a.a_2 {
  private m2.a.a_2<PDPProductDisplayInfoGetter> pdpProductDisplayInfoGetterProvider;

  private m2.a.a_2<TimedCache> cacheProvider;

  private m2.a.a_2<u> schedulerProvider;

  @Override
  public Object get() {
    return provideInstance(pdpProductDisplayInfoGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  public static DataSource<PDPProductDisplayInfoRequestParams, WFResponse<GraphQLResponse>> provideInstance(
      PDPProductDisplayInfoGetter pdpProductDisplayInfoGetter, TimedCache cache, u scheduler) {
    // Throws NullPointerException if the PdpFlagKeys companion is null. The argument checks run
    // only after this passes.
    Objects.requireNonNull(PdpFlagKeys.Companion);
    m.v.c.j.e(pdpProductDisplayInfoGetter, "pdpProductDisplayInfoGetter");
    m.v.c.j.e(cache, "cache");
    m.v.c.j.e(scheduler, "scheduler");
    // Uses the default cache duration, the same as the images and details sources.
    return new CachedRepository<>(pdpProductDisplayInfoGetter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration(), 0L, 16);
  }
}
