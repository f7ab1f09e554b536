/*
 * Injection provider that builds, on each get(), a cached data source for upcoming deals. It pulls
 * the getter, timed cache and scheduler from their providers and wraps the getter in a
 * CachedRepository. The static builder can also be called directly with already-resolved
 * dependencies.
 */
package app.belvivia.upcoming;

import app.cache.ttl.TimedCache;
import app.network.cache.CacheDurations;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.data.request.DataRequest;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.sales.flashdeals.upcomingflashdeals.network.response.UpcomingBelviVia;
import io.reactivex.Scheduler;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class UpcomingBelviViaGetterFactory implements Provider {
    private Provider<TimedCache> cacheProvider;
    private Provider<UpcomingBelviViaGetter> belviViaGetterProvider;
    private Provider<Scheduler> schedulerProvider;

    public UpcomingBelviViaGetterFactory(Provider<UpcomingBelviViaGetter> belviViaGetterProvider, Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
        this.belviViaGetterProvider = belviViaGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Each argument is null-checked before construction, so a missing dependency fails here rather
     * than later inside the repository.
     */
    public static DataSource<FetchDataKey, WFResponse<UpcomingBelviVia>> newBelviViaGetter(UpcomingBelviViaGetter upcomingBelviViaGetter, TimedCache timedCache, Scheduler scheduler) {
        Objects.requireNonNull(UpcomingBelviViaConstants.Companion);
        Intrinsics.checkNotNullParameter(upcomingBelviViaGetter, "belviViaGetter");
        Intrinsics.checkNotNullParameter(timedCache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // The getter answers any key with an untyped response; the cache reads it as the upcoming
        // deals. Entries live one minute (CacheDurations has no flash deals duration), not the ten
        // minutes the other sales repositories use.
        return new CachedRepository<FetchDataKey, WFResponse<UpcomingBelviVia>>((DataRequest) upcomingBelviViaGetter, timedCache, scheduler, CacheDurations.INSTANCE.getOneMinute());
    }

    @Override
    public Object get() {
        // All three providers are resolved again on every call, so each get() builds a separate
        // repository; whether cached entries are shared depends on the TimedCache the provider
        // hands out.
        return newBelviViaGetter((UpcomingBelviViaGetter) this.belviViaGetterProvider.get(), (TimedCache) this.cacheProvider.get(), (Scheduler) this.schedulerProvider.get());
    }
}
