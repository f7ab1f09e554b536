/*
 * Builds a CachedRepository data source for WFinResponse requests. get() takes a cache, a fetcher
 * and a scheduler from its three providers and passes them to the static factory method, together
 * with the default duration from CacheDurations.
 */
package app.databinding25;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.offers.presentation.GetWFinRequestParams;
import app.offers.presentation.WFinResponse;
import app.network.cache.CacheDurations;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ResponseFetcherFactory implements Provider {
  private Provider<TimedCache> cacheProvider;

  private Provider<FinancingApplicationFetcher> wFinGetterProvider;

  private Provider<Scheduler> schedulerProvider;

    @Override
  public Object get() {
    return createResponseFetcher(cacheProvider.get(), wFinGetterProvider.get(), schedulerProvider.get());
  }

  public static DataSource<GetWFinRequestParams, WFResponse<WFinResponse>> createResponseFetcher(
      TimedCache cache, FinancingApplicationFetcher wFinGetter, Scheduler scheduler) {
    // Each call builds a new repository, and the default duration is read from CacheDurations at
    // the moment of that call.
    return new CachedRepository<>(wFinGetter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
  }
}
