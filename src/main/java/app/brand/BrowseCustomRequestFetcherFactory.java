package app.brand;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.browse.BrowseGraphQLResponse;

import app.brand.network.CustomBrandRequestGetter;
import app.brand.network.CustomBrandRequestParams;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.network.cache.browse.BrowseCache;

import l2.b.u;

import m2.a.a_2;

public final class BrowseCustomRequestFetcherFactory implements a_2 {
    private a_2<BrowseCache> cacheProvider;
    private a_2<CustomBrandRequestGetter> customBrandRequestGetterProvider;
    private a_2<u> schedulerProvider;

    public static DataSource<CustomBrandRequestParams, WFResponse<BrowseGraphQLResponse>> provideBrowseCustomRequestFetcher(
            CustomBrandRequestGetter customBrandRequestGetter,
            BrowseCache cache,
            u scheduler) {
        // The getter is the first argument though it is the second field, and get() passes it
        // first. The duration and trailing 0L and 16 match the other two fetcher factories.
        return new CachedRepository<>(customBrandRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration(), 0L, 16);
    }

    @Override
    public Object get() {
        return provideBrowseCustomRequestFetcher(customBrandRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }
}
