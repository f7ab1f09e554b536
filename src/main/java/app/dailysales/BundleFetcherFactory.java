/*
 * Builds the data source that loads bundle GraphQL responses for bundle query parameters by
 * wrapping a bundle getter in a CachedRepository. It shares the browse cache type and a scheduler
 * with the browse fetcher. get resolves its three providers on every call and passes them to the
 * static provideBundleFetcher, so each call yields a new repository. Instances come only from
 * create.
 */
package app.dailysales;

import welvinix.repository.BundleGraphQLGetter;
import welvinix.repository.BundleQueryParams;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.network.cache.browse.BrowseCache;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class BundleFetcherFactory implements Provider {
    private Provider<BundleGraphQLGetter> bundleGraphQLRequestGetterProvider;

    private Provider<BrowseCache> cacheProvider;

    private Provider<Scheduler> schedulerProvider;

    public static BundleFetcherFactory create(
            Provider<BundleGraphQLGetter> bundleGraphQLRequestGetterProvider,
            Provider<BrowseCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
        return new BundleFetcherFactory(bundleGraphQLRequestGetterProvider, cacheProvider,
                                        schedulerProvider);
    }

    /**
     * Every call builds a fresh repository that uses the duration returned by getTenMinutes, the
     * same duration the browse fetcher uses.
     */
    public static DataSource<BundleQueryParams, WFResponse<GraphQLResponse>> provideBundleFetcher(
            BundleGraphQLGetter bundleGraphQLRequestGetter, BrowseCache cache, Scheduler scheduler) {
        // The fifth argument keeps its default
        return new CachedRepository<>(bundleGraphQLRequestGetter, cache, scheduler,
                                      CacheDurations.INSTANCE.getTenMinutes());
    }

    @Override
    public Object get() {
        // The argument order must match provideBundleFetcher: getter, cache, scheduler.
        return provideBundleFetcher(bundleGraphQLRequestGetterProvider.get(), cacheProvider.get(),
                                    schedulerProvider.get());
    }

    private BundleFetcherFactory(Provider<BundleGraphQLGetter> bundleGraphQLRequestGetterProvider,
            Provider<BrowseCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
        this.bundleGraphQLRequestGetterProvider = bundleGraphQLRequestGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }
}
