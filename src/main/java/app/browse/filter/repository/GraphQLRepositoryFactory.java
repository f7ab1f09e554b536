/*
 * Supplies the DataSource that loads WFResponse<GraphQLResponse> for FilterQueryParams, a
 * CachedRepository over a FilterGraphQLRequestGetter and the BrowseCache. get() resolves the
 * getter, cache and scheduler providers and builds a new repository each time, using the default
 * duration from CacheDurations.
 */
package app.browse.filter.repository;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.filter.network.FilterGraphQLRequestGetter;
import app.filter.params.FilterQueryParams;
import app.network.cache.CacheDurations;
import app.network.cache.browse.BrowseCache;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GraphQLRepositoryFactory implements Provider {
  private Provider<FilterGraphQLRequestGetter> filterGraphQLRequestGetterProvider;
  private Provider<BrowseCache> cacheProvider;
  private Provider<Scheduler> schedulerProvider;

  public GraphQLRepositoryFactory(Provider<FilterGraphQLRequestGetter> filterGraphQLRequestGetterProvider, Provider<BrowseCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
    this.filterGraphQLRequestGetterProvider = filterGraphQLRequestGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static DataSource<FilterQueryParams, WFResponse<GraphQLResponse>> provideGraphQLRepository(FilterGraphQLRequestGetter filterGraphQLRequestGetter, BrowseCache cache, Scheduler scheduler) {
    // The fifth argument, the minimum time between requests, keeps its default.
    return new CachedRepository(filterGraphQLRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
  }

  @Override
  public Object get() {
    return provideGraphQLRepository(filterGraphQLRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }
}
