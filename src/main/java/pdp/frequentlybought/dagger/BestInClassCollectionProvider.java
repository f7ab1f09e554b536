/*
 * Supplies a CachedRepository that pairs the best-in-class collection getter with a TimedCache, an
 * Rx scheduler and the default entry from CacheDurations.
 */
package pdp.frequentlybought.dagger;

import app.cache.ttl.TimedCache;
import app.network.cache.CacheDurations;
import app.data.loader.result.CachedRepository;
import pdp.network.PdpBestInClassCollectionGetter;

public final class BestInClassCollectionProvider implements javax.inject.Provider {
    private final ComponentHelper module;

    private final javax.inject.Provider<PdpBestInClassCollectionGetter> getterProvider;

    private final javax.inject.Provider<TimedCache> cacheProvider;

    /**
     * Scheduler handed to the repository; which thread it represents is decided by whoever
     * supplies this provider.
     */
    private final javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider;

    /**
     * Only stores the providers; nothing is resolved until get() runs, so the getter, cache and
     * scheduler need not exist yet when this object is built.
     */
    public BestInClassCollectionProvider(ComponentHelper module,
                                         javax.inject.Provider<PdpBestInClassCollectionGetter> getterProvider, javax.inject.Provider<TimedCache> cacheProvider,
                                         javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider) {
        this.module = module;
        this.getterProvider = getterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // Every get() creates a fresh CachedRepository from the current getter, cache and
        // scheduler plus the default cache duration; the minimum time between requests keeps its
        // default.
        return new CachedRepository<>(getterProvider.get(), cacheProvider.get(),
                schedulerProvider.get(), CacheDurations.INSTANCE.getDefaultDuration());
    }
}
