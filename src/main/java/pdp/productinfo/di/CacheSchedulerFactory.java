package pdp.productinfo.di;

import app.cache.ttl.TimedCache;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.pdp.productinfo.PlccOfferMessageGetter;
import javax.inject.Provider;

/**
 * Provider of a CachedRepository that wraps the PlccOfferMessageGetter and is backed by the
 * TimedCache and the injected scheduler.
 */
public final class CacheSchedulerFactory implements Provider {
    private final PdpProductInfoModule module;
    private final Provider<PlccOfferMessageGetter> getterProvider;
    private final Provider<TimedCache> cacheProvider;
    private final Provider<io.reactivex.Scheduler> schedulerProvider;

    public CacheSchedulerFactory(
            PdpProductInfoModule module,
            Provider<PlccOfferMessageGetter> getterProvider,
            Provider<TimedCache> cacheProvider,
            Provider<io.reactivex.Scheduler> schedulerProvider) {
        this.module = module;
        this.getterProvider = getterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Mask 16 is binary 10000, which is bit 4, so the 0L in fifth position is ignored. Every call
     * builds a new repository.
     */
    @Override
    public Object get() {
        // Default-arguments constructor: mask 16 leaves the fifth parameter at its default
        return new CachedRepository<>(
                getterProvider.get(),
                cacheProvider.get(),
                schedulerProvider.get(),
                CacheDurations.INSTANCE.getDefaultDuration(),
                0L,
                16);
    }
}
