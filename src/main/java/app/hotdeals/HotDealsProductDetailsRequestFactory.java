/*
 * Supplies the data source for product-details queries. get() resolves the query getter,
 * TimedCache and Scheduler from the injected providers and passes them to
 * provideProductDetailsRequest. That method wraps them in a CachedRepository with CacheDurations'
 * default duration, exposed as a DataSource keyed by HotDealsProductDetailsQueryParams.
 */
package app.hotdeals;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.hotdeals.network.getters.HotDealsProductDetailsQueryGetter;
import app.hotdeals.params.HotDealsProductDetailsQueryParams;
import app.network.cache.CacheDurations;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class HotDealsProductDetailsRequestFactory implements Provider {

  private Provider<HotDealsProductDetailsQueryGetter> hotDealsProductDetailsQueryGetterProvider;
  private Provider<TimedCache> cacheProvider;
  private Provider<Scheduler> schedulerProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public HotDealsProductDetailsRequestFactory(Provider<HotDealsProductDetailsQueryGetter> hotDealsProductDetailsQueryGetterProvider,
      Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
    this.hotDealsProductDetailsQueryGetterProvider = hotDealsProductDetailsQueryGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static DataSource<HotDealsProductDetailsQueryParams, WFResponse<GraphQLResponse>> provideProductDetailsRequest(
      HotDealsProductDetailsQueryGetter hotDealsProductDetailsQueryGetter, TimedCache cache, Scheduler scheduler) {
    return new CachedRepository(hotDealsProductDetailsQueryGetter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
  }

  @Override
  public Object get() {
    // Every get() builds a new CachedRepository from fresh provider lookups; this factory keeps no
    // instance between calls.
    return provideProductDetailsRequest(hotDealsProductDetailsQueryGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }
}
