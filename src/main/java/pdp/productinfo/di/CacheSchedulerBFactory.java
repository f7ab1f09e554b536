/*
 * Provider that builds a fresh CachedRepository on each call around an EnergyLabelGetter, a
 * TimedCache and an RxJava Scheduler. Each of the three comes from its own injected provider at
 * call time, and the shared default cache duration is read from CacheDurations.
 */
package pdp.productinfo.di;

import app.cache.ttl.TimedCache;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.pdp.productinfo.EnergyLabelGetter;
import javax.inject.Provider;

public final class CacheSchedulerBFactory implements Provider {
    private final PdpProductInfoModule module;
    /**
     * Queried first on each get, since Java evaluates constructor arguments left to right.
     */
    private final Provider<EnergyLabelGetter> getterProvider;
    private final Provider<TimedCache> cacheProvider;
    /**
     * Asked again on every get, so whether repositories share one scheduler depends on how this
     * provider is bound.
     */
    private final Provider<io.reactivex.Scheduler> schedulerProvider;

    public CacheSchedulerBFactory(
            PdpProductInfoModule module,
            Provider<EnergyLabelGetter> getterProvider,
            Provider<TimedCache> cacheProvider,
            Provider<io.reactivex.Scheduler> schedulerProvider) {
        this.module = module;
        this.getterProvider = getterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * The minimum time between requests keeps its default. Every call
     * builds a new repository.
     */
    @Override
    public Object get() {
        // The fifth parameter keeps its default
        return new CachedRepository<>(
                getterProvider.get(),
                cacheProvider.get(),
                schedulerProvider.get(),
                CacheDurations.INSTANCE.getDefaultDuration());
    }
}
