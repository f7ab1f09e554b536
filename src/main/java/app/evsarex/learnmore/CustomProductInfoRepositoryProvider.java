package app.evsarex.learnmore;

import app.cache.ttl.TimedCache;
import app.evsarex.learnmore.repository.VisuallySimilarProductGetter;
import app.evsarex.learnmore.repository.VisuallySimilarProductQueryParams;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import com.eldaza.evsarex.learnmore.network.WFCustomProductInformation;
import com.eldaza.models.responses.WFResponse;

import java.util.Objects;

import l2.b.u;

public final class CustomProductInfoRepositoryProvider implements m2.a.a_2 {
    private final m2.a.a_2<TimedCache> cacheProvider;
    private final m2.a.a_2<VisuallySimilarProductGetter> customProductInfoGetterProvider;
    private final m2.a.a_2<u> schedulerProvider;

    /**
     * Constructor order is getter, cache, scheduler, which is the same order
     * provideCustomProductInfoRepository takes.
     */
    public CustomProductInfoRepositoryProvider(m2.a.a_2<VisuallySimilarProductGetter> customProductInfoGetterProvider, m2.a.a_2<TimedCache> cacheProvider, m2.a.a_2<u> schedulerProvider) {
        this.customProductInfoGetterProvider = customProductInfoGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Each call builds a new repository. Whether the cache is shared depends on what cacheProvider
     * supplies.
     */
    public static DataSource<VisuallySimilarProductQueryParams, WFResponse<WFCustomProductInformation>> provideCustomProductInfoRepository(VisuallySimilarProductGetter visuallySimilarProductGetter, TimedCache timedCache, u scheduler) {
        Objects.requireNonNull(LearnMoreModule.Companion);
        m.v.c.j.e(visuallySimilarProductGetter, "customProductInfoGetter");
        m.v.c.j.e(timedCache, "cache");
        m.v.c.j.e(scheduler, "scheduler");
        // Wraps the getter with the ten-minute duration from CacheDurations. The trailing 0L and
        // 16 are passed as they stand.
        return new CachedRepository<>(visuallySimilarProductGetter, timedCache, scheduler, CacheDurations.INSTANCE.getTenMinutes(), 0L, 16);
    }

    @Override
    public Object get() {
        return provideCustomProductInfoRepository(this.customProductInfoGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
