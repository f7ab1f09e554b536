/*
 * Supplies the data source for wellarex inventory requests. get() resolves the
 * HotDealsWellarexRequestGetter, TimedCache and Scheduler from its providers.
 * provideWellarexRequest wraps them in a CachedRepository with CacheDurations' default duration,
 * typed as a DataSource from HotDealsWellarexRequestParams to
 * WFResponse<WFProductInventoryDelivery>.
 */
package app.hotdeals;

import com.eldaza.models.responses.WFProductInventoryDelivery;
import com.eldaza.models.responses.WFResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.hotdeals.network.getters.HotDealsWellarexRequestGetter;
import app.hotdeals.params.HotDealsWellarexRequestParams;
import app.network.cache.CacheDurations;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class HotDealsWellarexRequestFactory implements Provider {

  private Provider<HotDealsWellarexRequestGetter> hotDealsWellarexRequestGetterProvider;
  private Provider<TimedCache> cacheProvider;
  private Provider<Scheduler> schedulerProvider;

  /**
   * Only stores the providers; none is resolved until get().
   */
  public HotDealsWellarexRequestFactory(Provider<HotDealsWellarexRequestGetter> hotDealsWellarexRequestGetterProvider,
      Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
    this.hotDealsWellarexRequestGetterProvider = hotDealsWellarexRequestGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Wellarex inventory results go through a CachedRepository over the TimedCache with the default
   * duration. Every request factory here passes the same trailing 0L and 16.
   */
  public static DataSource<HotDealsWellarexRequestParams, WFResponse<WFProductInventoryDelivery>> provideWellarexRequest(
      HotDealsWellarexRequestGetter hotDealsWellarexRequestGetter, TimedCache cache, Scheduler scheduler) {
    return new CachedRepository(hotDealsWellarexRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
  }

  @Override
  public Object get() {
    // Each call asks the providers again and builds a new repository, so no instance is held
    // between calls.
    return provideWellarexRequest(hotDealsWellarexRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }
}
