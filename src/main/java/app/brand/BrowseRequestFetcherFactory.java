package app.brand;

import com.eldaza.models.responses.WFResponse;

import app.browse.network.BrowseRequestGetter;
import browse.query.BrowseRequestParams;
import app.catalog.models.BrowseSimpleResponse;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.network.cache.browse.BrowseCache;

import l2.b.u;

import m2.a.a_2;

public final class BrowseRequestFetcherFactory implements a_2 {
    private a_2<BrowseRequestGetter> browseRequestGetterProvider;
    private a_2<BrowseCache> cacheProvider;
    private a_2<u> schedulerProvider;

    public static DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>> provideBrowseRequestFetcher(
            BrowseRequestGetter browseRequestGetter,
            BrowseCache cache,
            u scheduler) {
        // Each call builds a new CachedRepository around the given cache. The duration and
        // trailing 0L and 16 match the brand and custom-brand fetchers, so change all three
        // together.
        return new CachedRepository<>(browseRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration(), 0L, 16);
    }

    @Override
    public Object get() {
        return provideBrowseRequestFetcher(browseRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }
}
