/*
 * Provides the data source for plain browse requests. The constructor stores three providers: the
 * request getter, the browse cache and the scheduler. get resolves all three and passes them to
 * the static provide method, which wraps them in a new CachedRepository. Its key type is
 * BrowseLoadingInitialRequestParams and its value type is WFResponse of BrowseSimpleResponse.
 */
package app.browse.loading;

import com.eldaza.models.responses.WFResponse;

import app.browse.loading.network.BrowseLoadingRequestGetter;
import app.browse.loading.params.BrowseLoadingInitialRequestParams;
import app.catalog.models.BrowseSimpleResponse;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.network.cache.browse.BrowseCache;

public final class BrowseRequestRepositoryFactory implements javax.inject.Provider<DataSource<BrowseLoadingInitialRequestParams, WFResponse<BrowseSimpleResponse>>> {
  private javax.inject.Provider<BrowseLoadingRequestGetter> browseLoadingRequestGetterProvider;

  private javax.inject.Provider<BrowseCache> cacheProvider;

  private javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider;

  /**
   * Only the providers are stored here; nothing is resolved until get is called.
   */
  public BrowseRequestRepositoryFactory(
      javax.inject.Provider<BrowseLoadingRequestGetter> browseLoadingRequestGetterProvider,
      javax.inject.Provider<BrowseCache> cacheProvider,
      javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider) {
    this.browseLoadingRequestGetterProvider = browseLoadingRequestGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DataSource<BrowseLoadingInitialRequestParams, WFResponse<BrowseSimpleResponse>> get() {
    return provideBrowseRequestRepository(browseLoadingRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  public static DataSource<BrowseLoadingInitialRequestParams, WFResponse<BrowseSimpleResponse>> provideBrowseRequestRepository(
      BrowseLoadingRequestGetter browseLoadingRequestGetter, BrowseCache cache, io.reactivex.Scheduler scheduler) {
    // The same ten-minute duration from CacheDurations is used by the GraphQL repository factory.
    return new CachedRepository<>(browseLoadingRequestGetter, cache, scheduler,
        CacheDurations.INSTANCE.getTenMinutes());
  }
}
