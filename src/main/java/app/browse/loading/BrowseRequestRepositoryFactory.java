package app.browse.loading;

import com.eldaza.models.responses.WFResponse;

import app.browse.loading.network.BrowseLoadingRequestGetter;
import app.browse.loading.params.BrowseLoadingInitialRequestParams;
import app.catalog.models.BrowseSimpleResponse;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.network.cache.browse.BrowseCache;

/**
 * Each get call builds a new cached repository around the simple request getter, the cache and the
 * scheduler.
 */
public final class BrowseRequestRepositoryFactory implements m2.a.a_2<DataSource<BrowseLoadingInitialRequestParams, WFResponse<BrowseSimpleResponse>>> {
  private m2.a.a_2<BrowseLoadingRequestGetter> browseLoadingRequestGetterProvider;

  private m2.a.a_2<BrowseCache> cacheProvider;

  private m2.a.a_2<l2.b.u> schedulerProvider;

  @Override
  public DataSource<BrowseLoadingInitialRequestParams, WFResponse<BrowseSimpleResponse>> get() {
    return provideBrowseRequestRepository(browseLoadingRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  public static DataSource<BrowseLoadingInitialRequestParams, WFResponse<BrowseSimpleResponse>> provideBrowseRequestRepository(
      BrowseLoadingRequestGetter browseLoadingRequestGetter, BrowseCache cache, l2.b.u scheduler) {
    // Entries use the app's default cache duration; the last two arguments are fixed and must keep
    // the constructor's parameter order.
    return new CachedRepository<>(browseLoadingRequestGetter, cache, scheduler,
        CacheDurations.INSTANCE.getDefaultDuration(), 0L, 16);
  }
}
