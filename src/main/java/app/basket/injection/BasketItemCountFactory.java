package app.basket.injection;

import com.eldaza.main.network.response.WFBasketItemCount;
import com.eldaza.models.responses.WFResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;

import l2.b.u;

import m2.a.a_2;

public final class BasketItemCountFactory
  implements a_2<DataSource<EmptyBasketItemCountParam, WFResponse<WFBasketItemCount>>>
{
  private a_2<TimedCache> cacheProvider;
  private a_2<BasketItemCountGetter> getterProvider;
  private a_2<u> schedulerProvider;
  
  /**
   * Each call builds a new repository, so separate injections do not share one instance.
   */
  public static DataSource<EmptyBasketItemCountParam, WFResponse<WFBasketItemCount>> provideBasketItemCountFetcher(BasketItemCountGetter paramBasketItemCountGetter, TimedCache paramTimedCache, u paramScheduler)
  {
    // The same zero duration, 0L and 16 are used in ProductFetcherFactory. Keep them in step if
    // both fetchers should behave alike.
    return new CachedRepository<>(paramBasketItemCountGetter, paramTimedCache, paramScheduler, CacheDurations.INSTANCE.getZero(), 0L, 16);
  }
  
  @Override
  public final DataSource<EmptyBasketItemCountParam, WFResponse<WFBasketItemCount>> get()
  {
    // Each provider is read once per call, in the argument order of the static method.
    return provideBasketItemCountFetcher(getterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }
}
