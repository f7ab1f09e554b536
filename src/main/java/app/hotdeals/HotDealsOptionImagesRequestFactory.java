/*
 * Supplies the data source for product option image queries. get() takes the query getter, the
 * TimedCache and the Scheduler from their providers and wraps them in a CachedRepository keyed by
 * HotDealsProductOptionImagesQueryParams. Entries use the ten-minute duration from CacheDurations,
 * unlike the product, details, CAV, zip code and wellarex factories, which use the default
 * duration.
 */
package app.hotdeals;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.hotdeals.network.getters.HotDealsProductOptionImagesQueryGetter;
import app.hotdeals.params.HotDealsProductOptionImagesQueryParams;
import app.network.cache.CacheDurations;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class HotDealsOptionImagesRequestFactory implements Provider {

  private Provider<HotDealsProductOptionImagesQueryGetter> hotDealsProductOptionImagesQueryGetterProvider;
  private Provider<TimedCache> cacheProvider;
  private Provider<Scheduler> schedulerProvider;

  public static DataSource<HotDealsProductOptionImagesQueryParams, WFResponse<GraphQLResponse>> provideOptionImagesRequest(
      HotDealsProductOptionImagesQueryGetter hotDealsProductOptionImagesQueryGetter, TimedCache cache, Scheduler scheduler) {
    return new CachedRepository(hotDealsProductOptionImagesQueryGetter, cache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
  }

  @Override
  public Object get() {
    // Each call asks all three providers again, so the repository wraps whatever getter, cache and
    // scheduler those providers return at that moment.
    return provideOptionImagesRequest(hotDealsProductOptionImagesQueryGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }
}
