/*
 * Builds the cached data source that maps BrandRequestParams to GraphQL brand responses.
 * BrandRequestGetter does the fetch, and CachedRepository combines it with the browse cache, a
 * scheduler and a fixed duration. BrowseCustomRequestFetcherFactory and
 * BrowseRequestFetcherFactory use the same wiring with other getters.
 */
package app.brand;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.brand.network.BrandRequestGetter;
import app.brand.network.BrandRequestParams;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.network.cache.browse.BrowseCache;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BrandRequestFetcherFactory implements Provider {
    private Provider<BrandRequestGetter> brandRequestGetterProvider;
    private Provider<BrowseCache> cacheProvider;
    private Provider<Scheduler> schedulerProvider;

    public static DataSource<BrandRequestParams, WFResponse<GraphQLResponse>> provideBrandRequestFetcher(
            BrandRequestGetter brandRequestGetter,
            BrowseCache cache,
            Scheduler scheduler) {
        // A new CachedRepository is built on every call. The duration comes from
        // CacheDurations.INSTANCE.getTenMinutes(), which the other two fetcher factories also use,
        // so changing it there changes all three.
        return new CachedRepository(brandRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
    }

    @Override
    public Object get() {
        return provideBrandRequestFetcher(brandRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }
}
