package pdp.frequentlybought.dagger;

import app.cache.ttl.TimedCache;
import app.data.RepositoryDefaults;
import app.data.loader.result.CachedRepository;
import pdp.network.PdpBestInClassCollectionGetter;

public final class BestInClassCollectionProvider implements m2.a.a_2 {
    private final ComponentHelper module;

    private final m2.a.a_2<PdpBestInClassCollectionGetter> getterProvider;

    private final m2.a.a_2<TimedCache> cacheProvider;

    private final m2.a.a_2<l2.b.u> schedulerProvider;

    public BestInClassCollectionProvider(ComponentHelper module,
                                         m2.a.a_2<PdpBestInClassCollectionGetter> getterProvider, m2.a.a_2<TimedCache> cacheProvider,
                                         m2.a.a_2<l2.b.u> schedulerProvider) {
        this.module = module;
        this.getterProvider = getterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // Every get() creates a fresh CachedRepository from the current getter, cache and
        // scheduler plus RepositoryDefaults.INSTANCE.create(). 0L and 16 are fixed.
        return new CachedRepository<>(getterProvider.get(), cacheProvider.get(),
                schedulerProvider.get(), RepositoryDefaults.INSTANCE.create(), 0L, 16);
    }
}
