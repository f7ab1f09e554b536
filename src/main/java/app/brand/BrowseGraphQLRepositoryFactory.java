/*
 * Provider for the browse GraphQL data source. The request getter is wrapped in a CachedRepository
 * over the browse cache and run on the given scheduler. The cache duration is the default from
 * CacheDurations. Each get call builds a new repository from freshly resolved providers.
 */
package app.brand;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.browse.BrowseGraphQLResponse;

import app.browse.network.BrowseGraphQLRequestGetter;
import browse.query.BrowseQueryParams;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.network.cache.browse.BrowseCache;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BrowseGraphQLRepositoryFactory implements Provider {
    private Provider<BrowseGraphQLRequestGetter> browseGraphQLRequestGetterProvider;
    private Provider<BrowseCache> cacheProvider;
    private Provider<Scheduler> schedulerProvider;

    public BrowseGraphQLRepositoryFactory(Provider<BrowseGraphQLRequestGetter> browseGraphQLRequestGetterProvider, Provider<BrowseCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
        this.browseGraphQLRequestGetterProvider = browseGraphQLRequestGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * The duration is read once from CacheDurations when the repository is built, not per request.
     */
    public static DataSource<BrowseQueryParams, WFResponse<BrowseGraphQLResponse>> proxyGet(BrowseGraphQLRequestGetter browseGraphQLRequestGetter, BrowseCache browseCache, Scheduler scheduler) {
        // the last two arguments leave the remaining constructor parameter at its default
        return new CachedRepository<>(browseGraphQLRequestGetter, browseCache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
    }

    @Override
    public Object get() {
        return proxyGet(this.browseGraphQLRequestGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
