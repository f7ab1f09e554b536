package app.evsarex.learnmore;

import app.cache.ttl.TimedCache;
import app.recommendations.similar.repository.VisuallySimilarProductGetter;
import app.recommendations.similar.repository.VisuallySimilarProductQueryParams;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import com.eldaza.evsarex.learnmore.network.WFCustomProductInformation;
import com.eldaza.models.responses.WFResponse;

import java.util.Objects;

import io.reactivex.Scheduler;

public final class CustomProductInfoRepositoryProvider implements javax.inject.Provider {
    private final javax.inject.Provider<TimedCache> cacheProvider;
    private final javax.inject.Provider<VisuallySimilarProductGetter> customProductInfoGetterProvider;
    private final javax.inject.Provider<Scheduler> schedulerProvider;

    /**
     * Constructor order is getter, cache, scheduler, which is the same order
     * provideCustomProductInfoRepository takes.
     */
    public CustomProductInfoRepositoryProvider(javax.inject.Provider<VisuallySimilarProductGetter> customProductInfoGetterProvider, javax.inject.Provider<TimedCache> cacheProvider, javax.inject.Provider<Scheduler> schedulerProvider) {
        this.customProductInfoGetterProvider = customProductInfoGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Each call builds a new repository. Whether the cache is shared depends on what cacheProvider
     * supplies.
     */
    public static DataSource<VisuallySimilarProductQueryParams, WFResponse<WFCustomProductInformation>> provideCustomProductInfoRepository(VisuallySimilarProductGetter visuallySimilarProductGetter, TimedCache timedCache, Scheduler scheduler) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visuallySimilarProductGetter, "customProductInfoGetter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timedCache, "cache");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // Wraps the getter with the ten-minute duration from CacheDurations. The trailing 0L and
        // 16 are passed as they stand.
        return new CachedRepository<>(visuallySimilarProductGetter, timedCache, scheduler, CacheDurations.INSTANCE.getTenMinutes(), 0L, 16);
    }

    @Override
    public Object get() {
        return provideCustomProductInfoRepository(this.customProductInfoGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
