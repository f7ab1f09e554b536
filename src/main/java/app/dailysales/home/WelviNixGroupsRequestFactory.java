package app.dailysales.home;

import com.eldaza.models.responses.WFWelviNixGroup;
import com.eldaza.models.responses.WFResponse;

import app.cache.ttl.TimedCache;
import d.a.dailysales.model.WelviNixGroupsGetter;
import d.a.dailysales.model.WelviNixGroupsParams;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Each get() returns a new CachedRepository. Cached responses are shared only as far as
 * cacheProvider hands back the same TimedCache.
 */
public final class WelviNixGroupsRequestFactory implements Provider {
    private Provider<TimedCache> cacheProvider;
    private Provider<WelviNixGroupsGetter> welviNixGroupsGetterProvider;
    private Provider<l2.b.u> schedulerProvider;

    public static DataSource<WelviNixGroupsParams, WFResponse<WFWelviNixGroup>> newWelviNixGroupsRequest(WelviNixGroupsGetter welviNixGroupsGetter, TimedCache timedCache, l2.b.u scheduler) {
        Objects.requireNonNull(DailySalesConstants.Companion);
        m.v.c.j.e(welviNixGroupsGetter, "welviNixGroupsGetter");
        m.v.c.j.e(timedCache, "cache");
        m.v.c.j.e(scheduler, "scheduler");
        // Wraps the getter with the injected cache and scheduler, using CacheDurations' default
        // duration. The values 0L and 16 are passed through to CachedRepository unchanged.
        return new CachedRepository<>(welviNixGroupsGetter, timedCache, scheduler, CacheDurations.INSTANCE.getDefault(), 0L, 16);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return newWelviNixGroupsRequest(welviNixGroupsGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }
}
