/*
 * Injection provider that wraps a DailySalesHomePageGetter in a CachedRepository, giving a
 * DataSource from DailySalesHomePageParams to a WFResponse of WFWelviNixList. It takes the same
 * kinds of cache and scheduler inputs as the groups request factory and uses the same duration;
 * only the getter and the key and response types differ.
 */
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

public final class WelviNixListRequestFactory implements Provider {
    private Provider<TimedCache> cacheProvider;
    private Provider<DailySalesHomePageGetter> welviNixListGetterProvider;
    private Provider<io.reactivex.Scheduler> schedulerProvider;

    public static DataSource<DailySalesHomePageParams, WFResponse<WFWelviNixList>> newWelviNixListRequest(DailySalesHomePageGetter dailySalesHomePageGetter, TimedCache timedCache, io.reactivex.Scheduler scheduler) {
        Objects.requireNonNull(DailySalesConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dailySalesHomePageGetter, "welviNixListGetter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timedCache, "cache");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // The getter, cache and scheduler are passed in that order, and the duration is fixed at
        // the getTenMinutes() value of CacheDurations. A null getter is reported by its null check
        // as "welviNixListGetter".
        return new CachedRepository<>(dailySalesHomePageGetter, timedCache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
    }

    @Override // javax.inject.Provider
    public Object get() {
        return newWelviNixListRequest(welviNixListGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }
}
