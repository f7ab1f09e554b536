/*
 * Supplies the data source for GraphQL browse queries: a CachedRepository that pairs a
 * BrowseGraphQLRequestGetter with a BrowseCache and runs on a given Scheduler. get() resolves each
 * of the three providers once and passes the values to the static createGraphQLRepository. Other
 * code can call that method directly with dependencies it already has. Each get() call builds a
 * new repository.
 */
package app.daltevel;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.browse.BrowseGraphQLResponse;

import app.browse.network.BrowseGraphQLRequestGetter;
import browse.query.BrowseQueryParams;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.network.cache.browse.BrowseCache;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BrowseGraphQLRepositoryFactory
    implements Provider<DataSource<BrowseQueryParams, WFResponse<BrowseGraphQLResponse>>> {
  private final Provider<BrowseGraphQLRequestGetter> browseGraphQLRequestGetterProvider;

  private final Provider<BrowseCache> cacheProvider;

  private final Provider<Scheduler> schedulerProvider;

  public BrowseGraphQLRepositoryFactory(
      Provider<BrowseGraphQLRequestGetter> browseGraphQLRequestGetterProvider,
      Provider<BrowseCache> cacheProvider,
      Provider<Scheduler> schedulerProvider) {
    this.browseGraphQLRequestGetterProvider = browseGraphQLRequestGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DataSource<BrowseQueryParams, WFResponse<BrowseGraphQLResponse>> get() {
    // Provider values are read in parameter order (getter, cache, scheduler). Because this happens
    // on every call, two get() calls give two separate CachedRepository objects.
    return createGraphQLRepository(
        browseGraphQLRequestGetterProvider.get(),
        cacheProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Static so a caller with ready instances can skip the providers. The result is typed only as
   * the DataSource interface, so callers cannot rely on CachedRepository members.
   */
  public static DataSource<BrowseQueryParams, WFResponse<BrowseGraphQLResponse>>
      createGraphQLRepository(
          BrowseGraphQLRequestGetter browseGraphQLRequestGetter,
          BrowseCache cache,
          Scheduler scheduler) {
    // The duration is read from CacheDurations each time a repository is built. The minimum time
    // between requests is left at its default, as in BrowseRequestRepositoryFactory, so change
    // them in both places to keep the two paths alike.
    return new CachedRepository<>(
        browseGraphQLRequestGetter,
        cache,
        scheduler,
        CacheDurations.INSTANCE.getDefaultDuration());
  }
}
