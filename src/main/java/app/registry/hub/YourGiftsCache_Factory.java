/*
 * Provides the cached data source for your-gifts requests, taking RegistryRequestParams. get
 * resolves the YourGiftsRequestGetter, TimedCache and Scheduler providers and passes them to
 * provideYourGiftsCache, which wraps the getter in a new CachedRepository. Because each get builds
 * a fresh repository, any reuse of cached responses across repositories rests on the TimedCache
 * instance supplied.
 */
package app.registry.hub;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.zalrelia.overview.response.YourGiftsGraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import d.a.q.a.params.RegistryRequestParams;
import app.core.registry.overview.requests.YourGiftsRequestGetter;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class YourGiftsCache_Factory implements Provider {
    private Provider<TimedCache> cacheProvider;
    private Provider<Scheduler> schedulerProvider;
    private Provider<YourGiftsRequestGetter> yourGiftsRequestGetterProvider;

    public YourGiftsCache_Factory(Provider<YourGiftsRequestGetter> yourGiftsRequestGetterProvider, Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
        this.yourGiftsRequestGetterProvider = yourGiftsRequestGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Caches your-gifts responses for the duration CacheDurations gives them. Requests are
     * spaced by the cache's default, as in the other registry caches.
     */
    public static DataSource<RegistryRequestParams, WFResponse<YourGiftsGraphQLResponse>> provideYourGiftsCache(YourGiftsRequestGetter yourGiftsRequestGetter, TimedCache timedCache, Scheduler scheduler) {
        return new CachedRepository<>(yourGiftsRequestGetter, timedCache, scheduler, CacheDurations.INSTANCE.getYourGiftsDuration());
    }

    @Override
    public Object get() {
        // Providers are resolved on every call, so a provider that creates new instances gives
        // each repository its own cache or scheduler.
        return provideYourGiftsCache(this.yourGiftsRequestGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
