/*
 * Injection provider that wraps a WelviNixGroupsGetter in a CachedRepository, producing a
 * DataSource that maps WelviNixGroupsParams to a WFResponse of WFWelviNixGroup. The getter, the
 * TimedCache and the Rx scheduler each come from their own provider on every get().
 */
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

public final class WelviNixGroupsRequestFactory implements Provider {
    private Provider<TimedCache> cacheProvider;
    private Provider<WelviNixGroupsGetter> welviNixGroupsGetterProvider;
    private Provider<io.reactivex.Scheduler> schedulerProvider;

    public static DataSource<WelviNixGroupsParams, WFResponse<WFWelviNixGroup>> newWelviNixGroupsRequest(WelviNixGroupsGetter welviNixGroupsGetter, TimedCache timedCache, io.reactivex.Scheduler scheduler) {
        Objects.requireNonNull(DailySalesConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(welviNixGroupsGetter, "welviNixGroupsGetter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timedCache, "cache");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // The entry lifetime is fixed at the getTenMinutes() value of CacheDurations, and changing
        // it means editing this line because no parameter carries it. Whether two repositories
        // share entries depends on the TimedCache the provider returns.
        return new CachedRepository<>(welviNixGroupsGetter, timedCache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
    }

    @Override // javax.inject.Provider
    public Object get() {
        return newWelviNixGroupsRequest(welviNixGroupsGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }
}
