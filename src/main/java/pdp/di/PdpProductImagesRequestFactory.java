package pdp.di;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import l2.b.u;
import pdp.data.PDPProductImagesGetter;
import pdp.data.PDPProductImagesRequestParams;

import java.util.Objects;

/**
 * Builds the cached data source for product image requests. Each get() call creates a new
 * CachedRepository from freshly provided dependencies, so nothing is kept between calls.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdpProductImagesRequestFactory implements m2.a.a_2 {
  private m2.a.a_2<PDPProductImagesGetter> pdpProductImagesGetterProvider;

  private m2.a.a_2<TimedCache> cacheProvider;

  private m2.a.a_2<u> schedulerProvider;

  @Override
  public Object get() {
    return provideInstance(pdpProductImagesGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  public static DataSource<PDPProductImagesRequestParams, WFResponse<GraphQLResponse>> provideInstance(
      PDPProductImagesGetter pdpProductImagesGetter, TimedCache cache, u scheduler) {
    // Throws NullPointerException if the PdpFlagKeys companion is null, before any argument is
    // checked.
    Objects.requireNonNull(PdpFlagKeys.Companion);
    m.v.c.j.e(pdpProductImagesGetter, "pdpProductImagesGetter");
    m.v.c.j.e(cache, "cache");
    m.v.c.j.e(scheduler, "scheduler");
    // Uses the same cache duration and trailing arguments as the product details and display info
    // sources.
    return new CachedRepository<>(pdpProductImagesGetter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration(), 0L, 16);
  }
}
