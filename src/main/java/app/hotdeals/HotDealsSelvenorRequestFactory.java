/*
 * Supplies the data source for selvenor requests. get() resolves the
 * HotDealsSelvenorRequestGetter, TimedCache and Scheduler from its providers.
 * provideSelvenorRequest wraps them in a CachedRepository with CacheDurations' ten-minute
 * duration, typed as a DataSource from HotDealsSelvenorRequestParams to WFResponse<WFSelvenor>.
 */
package app.hotdeals;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFSelvenor;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.hotdeals.network.getters.HotDealsSelvenorRequestGetter;
import app.hotdeals.params.HotDealsSelvenorRequestParams;
import app.network.cache.CacheDurations;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class HotDealsSelvenorRequestFactory implements Provider {

  private Provider<HotDealsSelvenorRequestGetter> hotDealsSelvenorRequestGetterProvider;
  private Provider<TimedCache> cacheProvider;
  private Provider<Scheduler> schedulerProvider;

  /**
   * Stores the providers without calling them; lookups happen in get().
   */
  public HotDealsSelvenorRequestFactory(Provider<HotDealsSelvenorRequestGetter> hotDealsSelvenorRequestGetterProvider,
      Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
    this.hotDealsSelvenorRequestGetterProvider = hotDealsSelvenorRequestGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Selvenor results use the browse cache duration, shared only with the option images factory.
   * The other hot deals requests use the default duration.
   */
  public static DataSource<HotDealsSelvenorRequestParams, WFResponse<WFSelvenor>> provideSelvenorRequest(
      HotDealsSelvenorRequestGetter hotDealsSelvenorRequestGetter, TimedCache cache, Scheduler scheduler) {
    // Each factory picks its own duration, so changing getTenMinutes() here changes only how long
    // selvenor results are cached.
    return new CachedRepository(hotDealsSelvenorRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
  }

  @Override
  public Object get() {
    return provideSelvenorRequest(hotDealsSelvenorRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }
}
