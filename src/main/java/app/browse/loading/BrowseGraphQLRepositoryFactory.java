/*
 * Provides the data source for browse GraphQL requests. get pulls the request getter, the browse
 * cache and the scheduler from their providers and hands them to the static provide method, which
 * wraps them in a CachedRepository. Each call builds a new repository.
 */
package app.browse.loading;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.browse.BrowseGraphQLResponse;

import app.browse.loading.network.BrowseLoadingGraphQLRequestGetter;
import app.browse.loading.params.BrowseLoadingInitialGraphQLQueryParams;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.network.cache.browse.BrowseCache;

public final class BrowseGraphQLRepositoryFactory implements javax.inject.Provider<DataSource<BrowseLoadingInitialGraphQLQueryParams, WFResponse<BrowseGraphQLResponse>>> {
  private javax.inject.Provider<BrowseLoadingGraphQLRequestGetter> browseLoadingGraphQLRequestGetterProvider;

  private javax.inject.Provider<BrowseCache> cacheProvider;

  private javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider;

  @Override
  public DataSource<BrowseLoadingInitialGraphQLQueryParams, WFResponse<BrowseGraphQLResponse>> get(
      ) {
    return provideBrowseGraphQLRepository(browseLoadingGraphQLRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  public static DataSource<BrowseLoadingInitialGraphQLQueryParams, WFResponse<BrowseGraphQLResponse>> provideBrowseGraphQLRepository(
      BrowseLoadingGraphQLRequestGetter browseLoadingGraphQLRequestGetter, BrowseCache cache,
      io.reactivex.Scheduler scheduler) {
    // The ten-minute duration from CacheDurations goes in with the getter, cache and scheduler.
    // The plain browse request repository uses the same duration.
    return new CachedRepository<>(browseLoadingGraphQLRequestGetter, cache, scheduler,
        CacheDurations.INSTANCE.getTenMinutes());
  }
}
