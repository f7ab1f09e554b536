/*
 * Builds the cached data source for plain browse requests, mapping BrowseRequestParams to
 * WFResponse<BrowseSimpleResponse>. It wraps a BrowseRequestGetter with the browse cache, a
 * scheduler and a fixed duration.
 */
package app.brand;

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

public final class BrowseRequestFetcherFactory implements Provider {
    private Provider<BrowseRequestGetter> browseRequestGetterProvider;
    private Provider<BrowseCache> cacheProvider;
    private Provider<Scheduler> schedulerProvider;

    public static DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>> provideBrowseRequestFetcher(
            BrowseRequestGetter browseRequestGetter,
            BrowseCache cache,
            Scheduler scheduler) {
        // The diamond infers CachedRepository's type arguments from the declared return type,
        // where the other two fetchers use the raw type. The duration is the same getTenMinutes()
        // value they use.
        return new CachedRepository<>(browseRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
    }

    @Override
    public Object get() {
        return provideBrowseRequestFetcher(browseRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }
}
