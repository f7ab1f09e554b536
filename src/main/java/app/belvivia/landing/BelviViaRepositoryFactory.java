package app.belvivia.landing;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import m2.a.a_2;

/**
 * Each get() builds a new CachedRepository around the getter.
 */
public final class BelviViaRepositoryFactory implements a_2 {

    private m2.a.a_2<TimedCache> cacheProvider;

    private m2.a.a_2<BelviViaGetter> belviViaGetterProvider;

    private m2.a.a_2<l2.b.u> schedulerProvider;

    public BelviViaRepositoryFactory(
            m2.a.a_2<TimedCache> cacheProvider,
            m2.a.a_2<BelviViaGetter> belviViaGetterProvider,
            m2.a.a_2<l2.b.u> schedulerProvider) {
        this.cacheProvider = cacheProvider;
        this.belviViaGetterProvider = belviViaGetterProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        return newBelviViaRepository(belviViaGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }

    /**
     * The parameter order differs from the constructor's: getter first, then cache, then
     * scheduler.
     */
    public static DataSource<FlashDealRequestParams, WFResponse<GraphQLResponse>> newBelviViaRepository(
            BelviViaGetter belviViaGetter,
            TimedCache timedCache,
            l2.b.u scheduler) {
        // The cache lifetime is the shared default duration from CacheDurations.
        return new CachedRepository<FlashDealRequestParams, WFResponse<GraphQLResponse>>(belviViaGetter, timedCache, scheduler, CacheDurations.INSTANCE.getDefaultDuration(), 0L, 16);
    }

}
