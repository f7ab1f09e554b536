/*
 * Injection factory for the GraphQL browse data source. It wraps a BrowseGraphQLRequestGetter in a
 * CachedRepository backed by a BrowseCache and a Scheduler. The source takes BrowseQueryParams and
 * answers with WFResponse<BrowseGraphQLResponse>. get() takes one value from each provider and
 * delegates to newInstance, so each call yields a new repository object.
 */
package d.a.keyword;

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

public final class BrowseGraphQLSimpleRepositoryFactory implements Provider<DataSource<BrowseQueryParams, WFResponse<BrowseGraphQLResponse>>> {

  @Override
  public DataSource<BrowseQueryParams, WFResponse<BrowseGraphQLResponse>> get() {
    return newInstance(browseGraphQLRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  public static DataSource<BrowseQueryParams, WFResponse<BrowseGraphQLResponse>> newInstance(
      BrowseGraphQLRequestGetter browseGraphQLRequestGetter, BrowseCache cache, Scheduler scheduler) {
    // The cache lifetime is set here from CacheDurations.getTenMinutes(). Changing it affects only
    // this GraphQL source, not the one built in BrowseSimpleRepositoryRequestFactory.
    return new CachedRepository<>(browseGraphQLRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
  }

  private Provider<BrowseGraphQLRequestGetter> browseGraphQLRequestGetterProvider;

  private Provider<BrowseCache> cacheProvider;

  private Provider<Scheduler> schedulerProvider;

  public BrowseGraphQLSimpleRepositoryFactory(Provider<BrowseGraphQLRequestGetter> browseGraphQLRequestGetterProvider, Provider<BrowseCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
    this.browseGraphQLRequestGetterProvider = browseGraphQLRequestGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

}
