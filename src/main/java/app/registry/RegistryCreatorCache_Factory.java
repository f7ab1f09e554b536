/*
 * Builds the cached data source for registry-creator requests on demand: get resolves the getter,
 * the timed cache and the scheduler from their providers and hands them to
 * provideRegistryCreatorCache, which wraps the getter in a CachedRepository. Each get call creates
 * a new repository, so any reuse of cached entries across repositories rests on the TimedCache
 * instance the provider returns.
 */
package app.registry;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.network.response.RegistryGraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.registry.hub.creator.CreatorRegistrantGetter;
import app.registry.hub.creator.RegistryCreatorRequestParams;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RegistryCreatorCache_Factory implements Provider {
    private Provider<TimedCache> cacheProvider;
    private Provider<CreatorRegistrantGetter> registryCreatorRequestGetterProvider;
    private Provider<Scheduler> schedulerProvider;

    public RegistryCreatorCache_Factory(Provider<CreatorRegistrantGetter> registryCreatorRequestGetterProvider, Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
        this.registryCreatorRequestGetterProvider = registryCreatorRequestGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Wraps the creator getter in a cached repository whose entries last for the registry-creator
     * duration from CacheDurations. The time between requests is the repository's default.
     */
    public static DataSource<RegistryCreatorRequestParams, WFResponse<RegistryGraphQLResponse>> provideRegistryCreatorCache(CreatorRegistrantGetter registryCreatorRequestGetter, TimedCache timedCache, Scheduler scheduler) {
        return new CachedRepository(registryCreatorRequestGetter, timedCache, scheduler, CacheDurations.INSTANCE.getRegistryCreatorDuration());
    }

    @Override
    public Object get() {
        // Resolves the three providers in the static method's parameter order, which differs from
        // the constructor's order; a provider that fails surfaces here on each call rather than at
        // construction.
        return provideRegistryCreatorCache(this.registryCreatorRequestGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
