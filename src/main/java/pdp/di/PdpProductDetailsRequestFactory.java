package pdp.di;

import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.WFResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import l2.b.u;
import pdp.network.PdpProductDetailsGetter;
import pdp.network.PdpProductDetailsRequestParams;

import java.util.Objects;

/**
 * Builds the cached data source for product detail requests. Every get() creates a new
 * CachedRepository from freshly provided dependencies.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdpProductDetailsRequestFactory implements m2.a.a_2 {
  private m2.a.a_2<PdpProductDetailsGetter> pdpProductDetailsGetterProvider;

  private m2.a.a_2<TimedCache> cacheProvider;

  private m2.a.a_2<u> schedulerProvider;

  @Override
  public Object get() {
    return provideInstance(pdpProductDetailsGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  public static DataSource<PdpProductDetailsRequestParams, WFResponse<WFProductDetailViewSchema>> provideInstance(
      PdpProductDetailsGetter pdpProductDetailsGetter, TimedCache cache, u scheduler) {
    // Throws NullPointerException when the PdpFlagKeys companion is null, before the arguments are
    // checked.
    Objects.requireNonNull(PdpFlagKeys.Companion);
    m.v.c.j.e(pdpProductDetailsGetter, "pdpProductDetailsGetter");
    m.v.c.j.e(cache, "cache");
    m.v.c.j.e(scheduler, "scheduler");
    // Uses the default cache duration, matching the images and display info sources.
    return new CachedRepository<>(pdpProductDetailsGetter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration(), 0L, 16);
  }
}
