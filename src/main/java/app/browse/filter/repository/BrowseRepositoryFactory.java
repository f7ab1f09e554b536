/*
 * Supplies the DataSource that loads WFResponse<WFRefineAttributes> for FilterRequestParams,
 * backed by a CachedRepository over a FilterRequestGetter and a BrowseCache. get() resolves the
 * getter, cache and scheduler providers and passes them to provideBrowseRepository. That method
 * adds the default cache duration from CacheDurations, and a new repository is built on every
 * get().
 */
package app.browse.filter.repository;

import com.eldaza.models.responses.WFRefineAttributes;
import com.eldaza.models.responses.WFResponse;

import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.filter.network.FilterRequestGetter;
import app.filter.params.FilterRequestParams;
import app.network.cache.CacheDurations;
import app.network.cache.browse.BrowseCache;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BrowseRepositoryFactory implements Provider {
  private Provider<FilterRequestGetter> browseRequestGetterProvider;
  private Provider<BrowseCache> cacheProvider;
  private Provider<Scheduler> schedulerProvider;

  public BrowseRepositoryFactory() {
  }

  public BrowseRepositoryFactory(Provider<FilterRequestGetter> browseRequestGetterProvider, Provider<BrowseCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
    this.browseRequestGetterProvider = browseRequestGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static DataSource<FilterRequestParams, WFResponse<WFRefineAttributes>> provideBrowseRepository(FilterRequestGetter browseRequestGetter, BrowseCache cache, Scheduler scheduler) {
    // The fifth argument, the minimum time between requests, keeps its default.
    return new CachedRepository(browseRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
  }

  @Override
  public Object get() {
    return provideBrowseRepository(browseRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }
}
