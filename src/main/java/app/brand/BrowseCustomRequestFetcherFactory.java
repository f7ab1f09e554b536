/*
 * Builds the cached data source that maps CustomBrandRequestParams to Browse GraphQL responses.
 * The constructor stores the three providers, which are resolved only when get() runs. Each get()
 * therefore yields a new CachedRepository around whatever getter, cache and scheduler the
 * providers return at that moment.
 */
package app.brand;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.browse.BrowseGraphQLResponse;

import app.brand.network.CustomBrandRequestGetter;
import app.brand.network.CustomBrandRequestParams;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.network.cache.browse.BrowseCache;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BrowseCustomRequestFetcherFactory implements Provider {
    private Provider<BrowseCache> cacheProvider;
    private Provider<CustomBrandRequestGetter> customBrandRequestGetterProvider;
    private Provider<Scheduler> schedulerProvider;

    /**
     * Parameters arrive in getter, cache, scheduler order, which differs from the field
     * declaration order. Positional callers must pass them in this order.
     */
    public BrowseCustomRequestFetcherFactory(Provider<CustomBrandRequestGetter> customBrandRequestGetterProvider,
                                             Provider<BrowseCache> cacheProvider,
                                             Provider<Scheduler> schedulerProvider) {
        this.customBrandRequestGetterProvider = customBrandRequestGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static DataSource<CustomBrandRequestParams, WFResponse<BrowseGraphQLResponse>> provideBrowseCustomRequestFetcher(
            CustomBrandRequestGetter customBrandRequestGetter,
            BrowseCache cache,
            Scheduler scheduler) {
        // Uses the same getTenMinutes() duration as the brand and plain browse fetchers. The raw
        // CachedRepository is returned as the declared generic DataSource type through an
        // unchecked conversion.
        return new CachedRepository(customBrandRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
    }

    @Override
    public Object get() {
        return provideBrowseCustomRequestFetcher(customBrandRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }
}
