/*
 * Injection provider that turns a CustomProductInfoGetter into a cached DataSource keyed by
 * EmptyParams and yielding WFResponse<WFCustomProductInformation>. Each get call draws a getter, a
 * TimedCache and a Scheduler from its providers and hands them to the static factory. The factory
 * null-checks all three and builds a new CachedRepository around the getter every time it runs.
 * The getter depends on the other provider in this package, so its transaction id is fixed when
 * the repository is built.
 */
package app.evsarex.learnmore;

import app.cache.ttl.TimedCache;
import app.evsarex.learnmore.params.EmptyParams;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import com.eldaza.evsarex.learnmore.network.WFCustomProductInformation;
import com.eldaza.models.responses.WFResponse;

import java.util.Objects;

import io.reactivex.Scheduler;

public final class CustomProductInfoRepositoryProvider implements javax.inject.Provider {
    private final javax.inject.Provider<TimedCache> cacheProvider;
    private final javax.inject.Provider<CustomProductInfoGetter> customProductInfoGetterProvider;
    private final javax.inject.Provider<Scheduler> schedulerProvider;

    /**
     * Argument order is getter, cache, scheduler, unlike the field order; the same order is used
     * when calling the static factory.
     */
    public CustomProductInfoRepositoryProvider(javax.inject.Provider<CustomProductInfoGetter> customProductInfoGetterProvider, javax.inject.Provider<TimedCache> cacheProvider, javax.inject.Provider<Scheduler> schedulerProvider) {
        this.customProductInfoGetterProvider = customProductInfoGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * A null dependency fails here with the label given in the message, "cache" for timedCache,
     * before any repository is built.
     */
    public static DataSource<EmptyParams, WFResponse<WFCustomProductInformation>> provideCustomProductInfoRepository(CustomProductInfoGetter customProductInfoGetter, TimedCache timedCache, Scheduler scheduler) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customProductInfoGetter, "customProductInfoGetter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timedCache, "cache");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // Wraps the getter with the ten-minute duration from CacheDurations; the time between
        // requests keeps the repository's default.
        return new CachedRepository<>(customProductInfoGetter, timedCache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
    }

    @Override
    public Object get() {
        return provideCustomProductInfoRepository(this.customProductInfoGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
