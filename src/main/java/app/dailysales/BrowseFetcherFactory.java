/*
 * Builds the data source that loads browse responses for browse query parameters by wrapping a
 * request getter, a browse cache and a scheduler in a CachedRepository. The factory holds three
 * providers. get resolves each of them on every call and hands the results to the static
 * provideBrowseFetcher, so every get yields a new repository. Instances come only from create,
 * since the constructor is private.
 */
package app.dailysales;

import app.browse.network.BrowseGraphQLRequestGetter;
import browse.query.BrowseQueryParams;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.network.cache.browse.BrowseCache;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.browse.BrowseGraphQLResponse;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class BrowseFetcherFactory implements Provider {
    private Provider<BrowseGraphQLRequestGetter> browseGraphQLRequestGetterProvider;

    private Provider<BrowseCache> cacheProvider;

    private Provider<Scheduler> schedulerProvider;

    public static BrowseFetcherFactory create(
            Provider<BrowseGraphQLRequestGetter> browseGraphQLRequestGetterProvider,
            Provider<BrowseCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
        return new BrowseFetcherFactory(browseGraphQLRequestGetterProvider, cacheProvider,
                                        schedulerProvider);
    }

    /**
     * Static, so it works without a factory instance. Every call builds a fresh repository that
     * uses the duration returned by getTenMinutes.
     */
    public static DataSource<BrowseQueryParams, WFResponse<BrowseGraphQLResponse>> provideBrowseFetcher(
            BrowseGraphQLRequestGetter browseGraphQLRequestGetter, BrowseCache cache,
            Scheduler scheduler) {
        // The fifth argument keeps its default
        return new CachedRepository<>(browseGraphQLRequestGetter, cache, scheduler,
                                      CacheDurations.INSTANCE.getTenMinutes());
    }

    @Override
    public Object get() {
        // Provider values are passed in the order provideBrowseFetcher expects: getter, cache,
        // scheduler.
        return provideBrowseFetcher(browseGraphQLRequestGetterProvider.get(), cacheProvider.get(),
                                    schedulerProvider.get());
    }

    private BrowseFetcherFactory(Provider<BrowseGraphQLRequestGetter> browseGraphQLRequestGetterProvider,
            Provider<BrowseCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
        this.browseGraphQLRequestGetterProvider = browseGraphQLRequestGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }
}
