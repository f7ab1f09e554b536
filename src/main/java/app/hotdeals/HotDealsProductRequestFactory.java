/*
 * Supplies the data source for the main hot deals product query. get() resolves the
 * HotDealsProductQueryGetter, TimedCache and Scheduler from the injected providers.
 * provideProductRequest then wraps them in a CachedRepository with CacheDurations' default
 * duration, typed as a DataSource from HotDealsProductQueryParams to WFResponse<GraphQLResponse>.
 */
package app.hotdeals;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.hotdeals.network.getters.HotDealsProductQueryGetter;
import app.hotdeals.params.HotDealsProductQueryParams;
import app.network.cache.CacheDurations;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class HotDealsProductRequestFactory implements Provider {

  private Provider<HotDealsProductQueryGetter> hotDealsProductQueryGetterProvider;
  private Provider<TimedCache> cacheProvider;
  private Provider<Scheduler> schedulerProvider;

  /**
   * Keeps the providers only; resolution is deferred to get().
   */
  public HotDealsProductRequestFactory(Provider<HotDealsProductQueryGetter> hotDealsProductQueryGetterProvider,
      Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
    this.hotDealsProductQueryGetterProvider = hotDealsProductQueryGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static DataSource<HotDealsProductQueryParams, WFResponse<GraphQLResponse>> provideProductRequest(
      HotDealsProductQueryGetter hotDealsProductQueryGetter, TimedCache cache, Scheduler scheduler) {
    // Uses the default duration, like the details, CAV, zip code and wellarex factories; only
    // option images and selvenor use ten minutes.
    return new CachedRepository(hotDealsProductQueryGetter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
  }

  @Override
  public Object get() {
    return provideProductRequest(hotDealsProductQueryGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }
}
