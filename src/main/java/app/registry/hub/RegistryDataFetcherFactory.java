/*
 * Builds the cached data source for full registry data. get() draws a request getter, a timed
 * cache and a scheduler from their providers. The static method null-checks them and wraps the
 * getter in a CachedRepository keyed by RegistryRequestParams.
 */
package app.registry.hub;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import d.a.q.a.params.RegistryRequestParams;
import app.core.registry.overview.requests.RegistryDataRequestGetter;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.network.response.RegistryGraphQLResponse;

import io.reactivex.Scheduler;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class RegistryDataFetcherFactory implements Provider<DataSource<RegistryRequestParams, WFResponse<RegistryGraphQLResponse>>> {
  private final Provider<RegistryDataRequestGetter> registryDataRequestGetterProvider;

  private final Provider<TimedCache> cacheProvider;

  private final Provider<Scheduler> schedulerProvider;

  public RegistryDataFetcherFactory(
      Provider<RegistryDataRequestGetter> registryDataRequestGetterProvider,
      Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
    this.registryDataRequestGetterProvider = registryDataRequestGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DataSource<RegistryRequestParams, WFResponse<RegistryGraphQLResponse>> get() {
    // Each call asks the providers again, so sharing of the cache or getter depends on how they
    // are scoped.
    return provideRegistryDataFetcher(registryDataRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  /**
   * Unlike the overview and gift tracker fetchers, entries here live for the registry data
   * duration rather than the hub data duration.
   */
  public static DataSource<RegistryRequestParams, WFResponse<RegistryGraphQLResponse>> provideRegistryDataFetcher(
      RegistryDataRequestGetter registryDataRequestGetter, TimedCache cache, Scheduler scheduler) {
    // Throws a NullPointerException if the companion host's instance is not set, before any
    // argument is checked.
    Objects.requireNonNull(CompanionHost.Companion);
    Intrinsics.checkNotNullParameter(registryDataRequestGetter, "registryDataRequestGetter");
    Intrinsics.checkNotNullParameter(cache, "cache");
    Intrinsics.checkNotNullParameter(scheduler, "scheduler");
    // The minimum time between requests keeps its default.
    return new CachedRepository<>(registryDataRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getRegistryDataTtl());
  }
}
