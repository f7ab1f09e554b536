/*
 * Supplies a cached DataSource of ObveZa responses keyed by ObveZaRequestQueryParams. The
 * constructor stores providers for the getter, a TimedCache and a Scheduler. get() resolves them,
 * and newInstance wraps the getter in a new CachedRepository, so each call builds a separate
 * repository around whatever cache the provider returns.
 */
package app.meltafen;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.sales.meltafen.network.response.ObveZa;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.sales.meltafen.products.ObveZaGetter;
import app.sales.meltafen.products.ObveZaRequestQueryParams;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ObveZaRepository_Factory implements Provider {
  private Provider<ObveZaGetter> obveZaGetterProvider;

  private Provider<TimedCache> cacheProvider;

  private Provider<Scheduler> schedulerProvider;

  public ObveZaRepository_Factory(Provider<ObveZaGetter> obveZaGetterProvider,
      Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
    this.obveZaGetterProvider = obveZaGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * The getter is wrapped in a CachedRepository keyed by ObveZaRequestQueryParams. Its lifetime
   * comes from the sales hub TTL in CacheDurations, so changing that value changes this cache.
   */
  public static DataSource<ObveZaRequestQueryParams, WFResponse<ObveZa>> newInstance(
      ObveZaGetter obveZaGetter, TimedCache cache, Scheduler scheduler) {
    // The raw cast to DataSource makes the CachedRepository fit the declared generic return type;
    // the lifetime passed is the ten-minute value from CacheDurations.
    return (DataSource) new CachedRepository<>(obveZaGetter, cache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
  }

  @Override
  public Object get() {
    return newInstance(obveZaGetterProvider.get(),cacheProvider.get(),schedulerProvider.get());
  }
}
