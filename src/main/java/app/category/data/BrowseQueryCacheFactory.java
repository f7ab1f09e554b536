/*
 * Supplies browse-query data sources through the javax.inject Provider contract. It combines a
 * predictive caching GraphQL getter, a BrowseCache and a scheduler into a CachedRepository that
 * keeps entries for the ten-minute duration from CacheDurations. get() takes one value from each
 * of the three provider fields and passes them to the static factory method, which callers can
 * also use directly with ready-made instances. Each call builds a new repository object.
 */
package app.category.data;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.browse.BrowseGraphQLResponse;

import browse.query.BrowseQueryParams;
import app.category.data2.BrowsePredictiveCachingGraphQLGetter;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.network.cache.browse.BrowseCache;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BrowseQueryCacheFactory implements Provider<DataSource<BrowseQueryParams, WFResponse<BrowseGraphQLResponse>>> {
    private Provider<Scheduler> schedulerProvider;

    private Provider<BrowseCache> cacheProvider;

    private Provider<BrowsePredictiveCachingGraphQLGetter> browseQueryGetterProvider;

    public BrowseQueryCacheFactory(Provider<Scheduler> schedulerProvider, Provider<BrowseCache> cacheProvider,
        Provider<BrowsePredictiveCachingGraphQLGetter> browseQueryGetterProvider) {
            this.schedulerProvider = schedulerProvider;
            this.cacheProvider = cacheProvider;
            this.browseQueryGetterProvider = browseQueryGetterProvider;
    }

    public static DataSource<BrowseQueryParams, WFResponse<BrowseGraphQLResponse>> createBrowseQueryCache(
        BrowsePredictiveCachingGraphQLGetter browseQueryGetter, BrowseCache cache, Scheduler scheduler) {
            // The getter, cache and scheduler are passed in that order. The duration is fixed
            // here, so no caller can choose another lifetime for sources made by this method.
            return new CachedRepository(browseQueryGetter, cache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
    }

    @Override
    public DataSource<BrowseQueryParams, WFResponse<BrowseGraphQLResponse>> get() {
        // The providers are resolved at call time, not in the constructor.
        return createBrowseQueryCache(browseQueryGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }
}
