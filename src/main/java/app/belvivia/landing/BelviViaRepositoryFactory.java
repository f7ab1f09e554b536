/*
 * Builds the cached data source for flash deal requests. BelviViaGetter performs the underlying
 * request and is wrapped in a CachedRepository together with a TimedCache and a Scheduler. The
 * result is keyed by FlashDealRequestParams and yields GraphQL responses.
 */
package app.belvivia.landing;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.data.request.DataRequest;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class BelviViaRepositoryFactory implements Provider {

    /**
     * The store for the repository's cached responses; entries use the duration passed in
     * newBelviViaRepository.
     */
    private Provider<TimedCache> cacheProvider;

    private Provider<BelviViaGetter> belviViaGetterProvider;

    private Provider<Scheduler> schedulerProvider;

    public BelviViaRepositoryFactory(
            Provider<TimedCache> cacheProvider,
            Provider<BelviViaGetter> belviViaGetterProvider,
            Provider<Scheduler> schedulerProvider) {
        this.cacheProvider = cacheProvider;
        this.belviViaGetterProvider = belviViaGetterProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // get() is untyped because of the raw Provider and returns the DataSource built below. The
        // getter provider is read before the cache provider, unlike the constructor's parameter
        // order.
        return newBelviViaRepository(belviViaGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }

    /**
     * Lets callers build the repository from ready instances; each call creates a new
     * CachedRepository around the given cache.
     */
    public static DataSource<FlashDealRequestParams, WFResponse<GraphQLResponse>> newBelviViaRepository(
            BelviViaGetter belviViaGetter,
            TimedCache timedCache,
            Scheduler scheduler) {
        // The cache lifetime is the shared default duration from CacheDurations (ten minutes). The
        // getter takes any RequestKey and reads it as FlashDealRequestParams.
        return new CachedRepository<FlashDealRequestParams, WFResponse<GraphQLResponse>>((DataRequest) belviViaGetter, timedCache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
    }

}
