/*
 * Supplies the data source for PHP browse requests: a CachedRepository that wraps a
 * BrowseRequestGetter and a BrowseCache and runs on a given Scheduler. get() resolves the three
 * providers and passes them to the static createRequestRepository. The result is the DataSource
 * that BrowseRepositoryFactory attaches to the PHP repository after building it.
 */
package app.daltevel;

import com.eldaza.models.responses.WFResponse;

import app.browse.network.BrowseRequestGetter;
import browse.query.BrowseRequestParams;
import app.catalog.models.BrowseSimpleResponse;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.network.cache.browse.BrowseCache;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BrowseRequestRepositoryFactory
    implements Provider<DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>>> {
  /**
   * Getter whose requests the cached repository wraps. BrowseRequestGetterFactory supplies this
   * type.
   */
  private final Provider<BrowseRequestGetter> browseRequestGetterProvider;

  /**
   * Same BrowseCache type as the GraphQL path uses, so the two repositories may share a cache if
   * one instance is bound.
   */
  private final Provider<BrowseCache> cacheProvider;

  private final Provider<Scheduler> schedulerProvider;

  public BrowseRequestRepositoryFactory(
      Provider<BrowseRequestGetter> browseRequestGetterProvider,
      Provider<BrowseCache> cacheProvider,
      Provider<Scheduler> schedulerProvider) {
    this.browseRequestGetterProvider = browseRequestGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>> get() {
    // Resolves the providers on every call, so each call returns a new CachedRepository.
    return createRequestRepository(
        browseRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  /**
   * Static so callers with ready instances can build the repository without providers.
   */
  public static DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>>
      createRequestRepository(
          BrowseRequestGetter browseRequestGetter,
          BrowseCache cache,
          Scheduler scheduler) {
    // The cache settings mirror BrowseGraphQLRepositoryFactory: the default duration, and the
    // default minimum time between requests. Keep both factories in step so the two browse paths use the same settings.
    return new CachedRepository<>(
        browseRequestGetter,
        cache,
        scheduler,
        CacheDurations.INSTANCE.getDefaultDuration());
  }
}
