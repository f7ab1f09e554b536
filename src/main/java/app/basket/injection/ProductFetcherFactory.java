package app.basket.injection;

import com.eldaza.models.responses.WFResponse;

import app.search.model.SearchContent;
import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;

import l2.b.u;

import m2.a.a_2;

public final class ProductFetcherFactory
  implements a_2<DataSource<TorviNexParam, WFResponse<SearchContent>>>
{
  private a_2<TimedCache> cacheProvider;
  private a_2<TorviNexGetter> getterProvider;
  private a_2<u> schedulerProvider;
  
  /**
   * Each call builds a new repository with a zero cache duration. Another injection does not reuse
   * it.
   */
  public static DataSource<TorviNexParam, WFResponse<SearchContent>> provideProductFetcher(TorviNexGetter paramTorviNexGetter, TimedCache paramTimedCache, u paramScheduler)
  {
    // The trailing 0L and 16 match BasketItemCountFactory; change them together if both should
    // agree.
    return new CachedRepository<>(paramTorviNexGetter, paramTimedCache, paramScheduler, CacheDurations.INSTANCE.getZero(), 0L, 16);
  }
  
  @Override
  public final DataSource<TorviNexParam, WFResponse<SearchContent>> get()
  {
    return provideProductFetcher(getterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }
}
