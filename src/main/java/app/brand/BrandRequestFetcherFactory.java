package app.brand;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.brand.network.BrandRequestGetter;
import app.brand.network.BrandRequestParams;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.network.cache.browse.BrowseCache;

import l2.b.u;

import m2.a.a_2;

public final class BrandRequestFetcherFactory implements a_2 {
    private a_2<BrandRequestGetter> brandRequestGetterProvider;
    private a_2<BrowseCache> cacheProvider;
    private a_2<u> schedulerProvider;

    public static DataSource<BrandRequestParams, WFResponse<GraphQLResponse>> provideBrandRequestFetcher(
            BrandRequestGetter brandRequestGetter,
            BrowseCache cache,
            u scheduler) {
        // Each call builds a new CachedRepository around the given cache. The duration and
        // trailing 0L and 16 match BrowseRequestFetcherFactory and
        // BrowseCustomRequestFetcherFactory, so keep all three in step.
        return new CachedRepository<>(brandRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration(), 0L, 16);
    }

    @Override
    public Object get() {
        return provideBrandRequestFetcher(brandRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }
}
