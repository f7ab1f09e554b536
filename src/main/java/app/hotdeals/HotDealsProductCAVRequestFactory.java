/*
 * Supplies the data source for customers-also-viewed product queries. get() pulls the query
 * getter, TimedCache and Scheduler from the injected providers and hands them to
 * provideProductCAVRequest, which wraps them in a CachedRepository using CacheDurations' default
 * duration.
 */
package app.hotdeals;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.hotdeals.network.getters.HotDealsProductCAVQueryGetter;
import app.hotdeals.params.HotDealsProductCavQueryParams;
import app.network.cache.CacheDurations;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class HotDealsProductCAVRequestFactory implements Provider {

  private Provider<HotDealsProductCAVQueryGetter> hotDealsProductCAVQueryGetterProvider;
  private Provider<TimedCache> cacheProvider;
  private Provider<Scheduler> schedulerProvider;

  /**
   * Stores the three providers without calling them; nothing is resolved until get().
   */
  public HotDealsProductCAVRequestFactory(Provider<HotDealsProductCAVQueryGetter> hotDealsProductCAVQueryGetterProvider, Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
    this.hotDealsProductCAVQueryGetterProvider = hotDealsProductCAVQueryGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Customers-also-viewed queries use the default cache duration. Only option images and
   * selvenor use the browse duration.
   */
  public static DataSource<HotDealsProductCavQueryParams, WFResponse<GraphQLResponse>> provideProductCAVRequest(
      HotDealsProductCAVQueryGetter hotDealsProductCAVQueryGetter, TimedCache cache, Scheduler scheduler) {
    return new CachedRepository(hotDealsProductCAVQueryGetter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
  }

  @Override
  public Object get() {
    // Providers are consulted on every get(), so each call builds a fresh CachedRepository around
    // whatever instances they return.
    return provideProductCAVRequest(hotDealsProductCAVQueryGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }
}
