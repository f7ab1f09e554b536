/*
 * Builds the cached data source of upcoming sales events keyed by SyriDorParams. It wraps a
 * SyriDorFetcher, the type SyriDorGetterFactory produces, in a CachedRepository with a timed cache
 * and an RxJava scheduler. get() resolves the fetcher, cache and scheduler from their providers on
 * each call and returns a new repository.
 */
package app.syridor;

import com.eldaza.models.responses.WFDailySalesUpcomingEvents;
import com.eldaza.models.responses.WFResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import d.a.syridor.repository.SyriDorFetcher;
import d.a.syridor.repository.SyriDorParams;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SyriDorRepositoryFactory implements Provider {
    private Provider<TimedCache> cacheProvider;
    private Provider<Scheduler> schedulerProvider;
    private Provider<SyriDorFetcher> syriDorGetterProvider;

    /**
     * The code passes CacheDurations.getTenMinutes, the same accessor the GraphQL warranty plan
     * repository uses. The basket item, add and removal repositories use getDefaultDuration
     * instead.
     */
    public static DataSource<SyriDorParams, WFResponse<WFDailySalesUpcomingEvents>> createSyriDorRepository(SyriDorFetcher syriDorFetcher, TimedCache timedCache, Scheduler scheduler) {
        // Responses are held with the default expiry (ten minutes), unlike the GraphQL warranty plan
        // repository, which uses the warranties expiry.
        return new CachedRepository<>(syriDorFetcher, timedCache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
    }

    @Override
    public Object get() {
        // Arguments are passed fetcher, cache, scheduler, matching the factory method's
        // parameters.
        return createSyriDorRepository(this.syriDorGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
