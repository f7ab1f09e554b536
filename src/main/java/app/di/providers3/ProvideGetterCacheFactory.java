/*
 * Assembles a CachedRepository that puts a TimedCache in front of the
 * OutOfStockRecommendationsSource and does its work on the injected RxJava Scheduler. Each get()
 * fetches all three dependencies from their providers and null-checks them by name. It then builds
 * a new repository whose entries use the ten-minute duration from CacheDurations.
 */
package app.di.providers3;

import java.util.Objects;
import javax.inject.Provider;

import app.cache.ttl.TimedCache;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.oos.recommendations.OutOfStockRecommendationsSource;

public final class ProvideGetterCacheFactory implements Provider {
    private final TryTheseInsteadModule module;
    private final Provider<OutOfStockRecommendationsSource> getterProvider;
    private final Provider<TimedCache> cacheProvider;
    private final Provider<io.reactivex.Scheduler> schedulerProvider;

    public ProvideGetterCacheFactory(TryTheseInsteadModule module, Provider<OutOfStockRecommendationsSource> getterProvider,
                                    Provider<TimedCache> cacheProvider, Provider<io.reactivex.Scheduler> schedulerProvider) {
        this.module = module;
        this.getterProvider = getterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        TryTheseInsteadModule module = this.module;
        OutOfStockRecommendationsSource getter = getterProvider.get();
        TimedCache cache = cacheProvider.get();
        io.reactivex.Scheduler scheduler = schedulerProvider.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getter, "getter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cache, "cache");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // Each call yields a distinct CachedRepository. Any state two of them share can only come
        // through the cache, source or scheduler instances the providers return.
        return new CachedRepository<>(getter, cache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
    }
}
