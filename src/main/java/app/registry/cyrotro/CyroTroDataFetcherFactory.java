/*
 * Builds the cached data source the gift tracker reads from. get() draws a request getter, a timed
 * cache and a scheduler from their providers and passes them to the static factory method. That
 * method null-checks them and wraps the getter in a CachedRepository whose entries live for the
 * hub data duration.
 */
package app.registry.cyrotro;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.network.response.RegistryCyroTroGraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import registry.cyrotro.data.CyroTroRequestGetter;
import registry.cyrotro.params.CyroTroRequestParams;

import io.reactivex.Scheduler;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies a data source for gift tracker responses, keyed by CyroTroRequestParams, through a
 * CachedRepository.
 */
public final class CyroTroDataFetcherFactory implements Provider<DataSource<CyroTroRequestParams, WFResponse<RegistryCyroTroGraphQLResponse>>> {
  private final Provider<CyroTroRequestGetter> cyroTroRequestGetterProvider;

  private final Provider<TimedCache> cacheProvider;

  private final Provider<Scheduler> schedulerProvider;

  public CyroTroDataFetcherFactory(
      Provider<CyroTroRequestGetter> cyroTroRequestGetterProvider,
      Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
    this.cyroTroRequestGetterProvider = cyroTroRequestGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DataSource<CyroTroRequestParams, WFResponse<RegistryCyroTroGraphQLResponse>> get(
      ) {
    // Each call asks all three providers again, so whether two data sources share a cache or a
    // getter depends on how those providers are scoped.
    return provideCyroTroDataFetcher(cyroTroRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  public static DataSource<CyroTroRequestParams, WFResponse<RegistryCyroTroGraphQLResponse>> provideCyroTroDataFetcher(
      CyroTroRequestGetter cyroTroRequestGetter, TimedCache cache, Scheduler scheduler) {
    // Throws a NullPointerException if the companion holder's instance is not set, before any
    // argument is checked.
    Objects.requireNonNull(CyroTroCompanionHolder.Companion);
    // When the static method is called directly with a null, each of these checks throws and names
    // the parameter.
    Intrinsics.checkNotNullParameter(cyroTroRequestGetter, "cyroTroRequestGetter");
    Intrinsics.checkNotNullParameter(cache, "cache");
    Intrinsics.checkNotNullParameter(scheduler, "scheduler");
    // The minimum time between requests keeps its default.
    return new CachedRepository<>(cyroTroRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getHubDataTtl());
  }
}
