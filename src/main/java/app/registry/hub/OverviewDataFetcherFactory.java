/*
 * Builds the cached data source for registry overview cards. get() draws an overview request
 * getter, a timed cache and a scheduler from their providers. The static method null-checks them
 * and wraps the getter in a CachedRepository keyed by RegistryOverviewRequestParams, whose
 * responses map strings to CardEnvelope values.
 */
package app.registry.hub;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.registry.welcome.CardEnvelope;
import d.a.q.a.params.RegistryOverviewRequestParams;
import app.core.registry.overview.requests.RegistryOverviewRequestGetter;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.Scheduler;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class OverviewDataFetcherFactory implements Provider<DataSource<RegistryOverviewRequestParams, WFResponse<Map<String, CardEnvelope>>>> {
  private final Provider<RegistryOverviewRequestGetter> overviewGetterProvider;

  private final Provider<TimedCache> cacheProvider;

  private final Provider<Scheduler> schedulerProvider;

  public OverviewDataFetcherFactory(
      Provider<RegistryOverviewRequestGetter> overviewGetterProvider,
      Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
    this.overviewGetterProvider = overviewGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DataSource<RegistryOverviewRequestParams, WFResponse<Map<String, CardEnvelope>>> get() {
    // Each call asks the providers again, so whether data sources share a cache depends on how the
    // providers are scoped.
    return provideOverviewDataFetcher(overviewGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  /**
   * Entries live for the hub data duration, the same one CyroTroDataFetcherFactory uses, while
   * RegistryDataFetcherFactory uses the registry data duration.
   */
  public static DataSource<RegistryOverviewRequestParams, WFResponse<Map<String, CardEnvelope>>> provideOverviewDataFetcher(
      RegistryOverviewRequestGetter overviewGetter, TimedCache cache, Scheduler scheduler) {
    // Throws a NullPointerException if the companion host's instance is not set, before any
    // argument is checked.
    Objects.requireNonNull(CompanionHost.Companion);
    Intrinsics.checkNotNullParameter(overviewGetter, "overviewGetter");
    Intrinsics.checkNotNullParameter(cache, "cache");
    Intrinsics.checkNotNullParameter(scheduler, "scheduler");
    // The cache's default spacing of requests applies.
    return new CachedRepository<>(overviewGetter, cache, scheduler, CacheDurations.INSTANCE.getHubDataTtl());
  }
}
