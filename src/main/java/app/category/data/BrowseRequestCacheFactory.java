/*
 * Supplies simple browse-request data sources. It combines a predictive caching request getter, a
 * BrowseCache and a scheduler into a CachedRepository with the ten-minute duration from
 * CacheDurations. get() takes one value from each provider field and hands them to the static
 * factory, so every call builds a new repository.
 */
package app.category.data;

import com.eldaza.models.responses.WFResponse;

import browse.query.BrowseRequestParams;
import app.catalog.models.BrowseSimpleResponse;
import app.category.data2.BrowsePredictiveCachingRequestGetter;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.network.cache.browse.BrowseCache;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BrowseRequestCacheFactory implements Provider<DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>>> {
    private Provider<Scheduler> schedulerProvider;

    private Provider<BrowseCache> cacheProvider;

    private Provider<BrowsePredictiveCachingRequestGetter> browseRequestGetterProvider;

    public static DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>> createBrowseRequestCache(
        BrowsePredictiveCachingRequestGetter browseRequestGetter, BrowseCache cache, Scheduler scheduler) {
            // The duration is fixed here, so every source from this method shares the same
            // ten-minute lifetime whatever the request.
            return new CachedRepository(browseRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
    }

    @Override
    public DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>> get() {
        return createBrowseRequestCache(browseRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }
}
