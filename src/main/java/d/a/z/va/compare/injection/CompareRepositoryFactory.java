/*
 * Wires a PdpCompareSimilarItemsGetter, a TimedCache and a Scheduler into a new CachedRepository
 * on each get call, so compare-similar-items fetches go through a cache with a time limit.
 */
package d.a.z.va.compare.injection;

import app.cache.ttl.TimedCache;
import app.network.cache.CacheDurations;
import pdp.compare.network.PdpCompareSimilarItemsGetter;
import app.data.loader.result.CachedRepository;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CompareRepositoryFactory implements Provider {
    private final PDPCompareSectionModule module;
    private final Provider<PdpCompareSimilarItemsGetter> getterProvider;
    private final Provider<TimedCache> cacheProvider;
    private final Provider<Scheduler> schedulerProvider;

    public CompareRepositoryFactory(PDPCompareSectionModule module, Provider<PdpCompareSimilarItemsGetter> getter, Provider<TimedCache> cache, Provider<Scheduler> scheduler) {
        this.module = module;
        this.getterProvider = getter;
        this.cacheProvider = cache;
        this.schedulerProvider = scheduler;
    }

    @Override
    public Object get() {
        // All three dependencies are fetched from their providers at call time; a new repository
        // is built each time, so any sharing depends on how those providers are scoped.
        PdpCompareSimilarItemsGetter getter = this.getterProvider.get();
        TimedCache cache = this.cacheProvider.get();
        Scheduler scheduler = this.schedulerProvider.get();
        // Cached entries use the ten-minute duration, with CachedRepository's default minimum time
        // between requests.
        return new CachedRepository<>(getter, cache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
    }
}
