/*
 * Injection factory for the cached simple-browse data source: a CachedRepository that puts a
 * BrowseCache and a Scheduler in front of BrowseRequestGetter. The source takes
 * BrowseRequestParams and yields WFResponse<BrowseSimpleResponse>. BrowseRepositoryFactory in this
 * package takes this type through its setter injection. get() creates a new repository on each
 * call.
 */
package d.a.keyword;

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

public final class BrowseSimpleRepositoryRequestFactory implements Provider<DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>>> {

  @Override
  public DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>> get() {
    return provideBrowseSimpleRepositoryRequest(browseRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  public static DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>> provideBrowseSimpleRepositoryRequest(BrowseRequestGetter browseRequestGetter, BrowseCache cache, Scheduler scheduler) {
    // This uses the same CacheDurations.getTenMinutes() lifetime as
    // BrowseGraphQLSimpleRepositoryFactory. The two are configured separately, so changing one
    // leaves the other as it is.
    return new CachedRepository<>(browseRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
  }

  private Provider<BrowseRequestGetter> browseRequestGetterProvider;

  private Provider<BrowseCache> cacheProvider;

  private Provider<Scheduler> schedulerProvider;

  public BrowseSimpleRepositoryRequestFactory(Provider<BrowseRequestGetter> browseRequestGetterProvider, Provider<BrowseCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
    this.browseRequestGetterProvider = browseRequestGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

}
