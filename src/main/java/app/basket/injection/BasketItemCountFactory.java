/*
 * Supplies the basket item count source. Each get() resolves a BasketItemCountGetter, a TimedCache
 * and a Scheduler and wraps them in a new CachedRepository keyed by EmptyBasketItemCountParam,
 * passing the zero duration from CacheDurations.
 */
package app.basket.injection;

import com.eldaza.main.network.response.WFBasketItemCount;
import com.eldaza.models.responses.WFResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BasketItemCountFactory
  implements Provider<DataSource<EmptyBasketItemCountParam, WFResponse<WFBasketItemCount>>>
{
  private Provider<TimedCache> cacheProvider;
  private Provider<BasketItemCountGetter> getterProvider;
  private Provider<Scheduler> schedulerProvider;
  
  /**
   * get() goes through this static method, so a direct call and a provider call build the
   * repository the same way.
   */
  public static DataSource<EmptyBasketItemCountParam, WFResponse<WFBasketItemCount>> provideBasketItemCountFetcher(BasketItemCountGetter paramBasketItemCountGetter, TimedCache paramTimedCache, Scheduler paramScheduler)
  {
    // The same zero duration and default request spacing are used in ProductFetcherFactory. Keep them in step if
    // both fetchers should behave alike.
    return new CachedRepository<>(paramBasketItemCountGetter, paramTimedCache, paramScheduler, CacheDurations.INSTANCE.getZero());
  }
  
  /**
   * Returns a new repository on each call and keeps no reference, so callers that need one shared
   * instance must hold it themselves.
   */
  @Override
  public final DataSource<EmptyBasketItemCountParam, WFResponse<WFBasketItemCount>> get()
  {
    return provideBasketItemCountFetcher(getterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }
}
