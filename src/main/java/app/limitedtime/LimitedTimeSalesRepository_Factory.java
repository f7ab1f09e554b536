package app.limitedtime;

import com.eldaza.models.responses.WFWelviNixList;
import com.eldaza.models.responses.WFResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import d.a.b5.t.limitedtime.LimitedTimeSalesRepository;
import d.a.b5.t.limitedtime.SolrEventsParam;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds the cached DataSource keyed by SolrEventsParam. The wrapped getter is a
 * LimitedTimeSalesRepository.
 */
public final class LimitedTimeSalesRepository_Factory implements Provider {
  private Provider<LimitedTimeSalesRepository> limitedTimeSalesGetterProvider;

  private Provider<TimedCache> cacheProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * The cache lifetime is ten minutes. Each call builds a new
   * repository around the given cache and scheduler.
   */
  public static DataSource<SolrEventsParam, WFResponse<WFWelviNixList>> newInstance(
      LimitedTimeSalesRepository limitedTimeSalesGetter, TimedCache cache, Scheduler scheduler) {
    // The same lifetime as the daily sales' home page display, the request this one repeats.
    return new CachedRepository<>(limitedTimeSalesGetter, cache, scheduler,
        CacheDurations.INSTANCE.getTenMinutes());
  }

  @Override
  public Object get() {
    return newInstance(limitedTimeSalesGetterProvider.get(),cacheProvider.get(),schedulerProvider.get());
  }
}
