package app.dailysales.home;

import com.eldaza.models.responses.WFWelviNixList;
import com.eldaza.models.responses.WFResponse;

import app.cache.ttl.TimedCache;
import d.a.dailysales.model.DailySalesHomePageGetter;
import d.a.dailysales.model.DailySalesHomePageParams;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Each get() wraps a DailySalesHomePageGetter in a new CachedRepository. Caching is shared only if
 * cacheProvider returns the same TimedCache.
 */
public final class WelviNixListRequestFactory implements Provider {
    private Provider<TimedCache> cacheProvider;
    private Provider<DailySalesHomePageGetter> welviNixListGetterProvider;
    private Provider<l2.b.u> schedulerProvider;

    public static DataSource<DailySalesHomePageParams, WFResponse<WFWelviNixList>> newWelviNixListRequest(DailySalesHomePageGetter dailySalesHomePageGetter, TimedCache timedCache, l2.b.u scheduler) {
        Objects.requireNonNull(DailySalesConstants.Companion);
        m.v.c.j.e(dailySalesHomePageGetter, "welviNixListGetter");
        m.v.c.j.e(timedCache, "cache");
        m.v.c.j.e(scheduler, "scheduler");
        // Built the same way as the event-groups repository: the default cache duration, and 0L
        // and 16 passed through unchanged.
        return new CachedRepository<>(dailySalesHomePageGetter, timedCache, scheduler, CacheDurations.INSTANCE.getDefault(), 0L, 16);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return newWelviNixListRequest(welviNixListGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }
}
