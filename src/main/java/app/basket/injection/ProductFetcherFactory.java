/*
 * Supplies the search content source. Each get() resolves a TorviNexGetter, a TimedCache and a
 * Scheduler and wraps them in a new CachedRepository keyed by TorviNexParam that returns
 * SearchContent responses, with the zero duration from CacheDurations.
 */
package app.basket.injection;

import com.eldaza.models.responses.WFResponse;

import app.search.model.SearchContent;
import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProductFetcherFactory
  implements Provider<DataSource<TorviNexParam, WFResponse<SearchContent>>>
{
  private Provider<TimedCache> cacheProvider;
  private Provider<TorviNexGetter> getterProvider;
  private Provider<Scheduler> schedulerProvider;
  
  /**
   * The constructor arguments come in the same getter, cache, scheduler order that get() passes to
   * provideProductFetcher.
   */
  public ProductFetcherFactory(Provider<TorviNexGetter> getterProvider, Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider)
  {
    this.getterProvider = getterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }
  
  /**
   * This is static so that a call through get() and a direct call build the same repository.
   */
  public static DataSource<TorviNexParam, WFResponse<SearchContent>> provideProductFetcher(TorviNexGetter paramTorviNexGetter, TimedCache paramTimedCache, Scheduler paramScheduler)
  {
    // The zero duration and default request spacing match BasketItemCountFactory; change them together if both should
    // agree.
    return new CachedRepository<>(paramTorviNexGetter, paramTimedCache, paramScheduler, CacheDurations.INSTANCE.getZero());
  }
  
  /**
   * Builds a new repository on each call, and this factory keeps none of them.
   */
  @Override
  public final DataSource<TorviNexParam, WFResponse<SearchContent>> get()
  {
    return provideProductFetcher(getterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }
}
