/*
 * Puts a cache in front of a FavoriteProductsFetcher. The fetcher, a TimedCache and an RxJava
 * scheduler go into a CachedRepository whose entries use the ten-minute duration. get() resolves
 * the three providers, null-checks them and builds a new repository on each call. The legacy
 * factory does the same for its GraphQL fetcher, so both favorites paths use the same duration.
 */
package favorites.state;

import app.cache.ttl.TimedCache;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import favorites.fetch.FavoriteProductsFetcher;
import io.reactivex.Scheduler;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class FavoriteItemsRepositoryFactory implements Provider {
    private final Provider<FavoriteProductsFetcher> getterProvider;
    private final Provider<TimedCache> cacheProvider;
    private final Provider<Scheduler> schedulerProvider;

    public FavoriteItemsRepositoryFactory(Provider<FavoriteProductsFetcher> getterProvider, Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
        this.getterProvider = getterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // Each get() builds a new CachedRepository around whatever instances the providers return,
        // so any sharing across calls rests on how the providers are scoped.
        FavoriteProductsFetcher favoriteProductsFetcher = this.getterProvider.get();
        TimedCache timedCache = this.cacheProvider.get();
        Scheduler scheduler = this.schedulerProvider.get();
        // Forces a null check on FavoritesState's companion; its value is not read.
        Objects.requireNonNull(FavoritesState.Companion);
        Intrinsics.checkNotNullParameter(favoriteProductsFetcher, "getter");
        Intrinsics.checkNotNullParameter(timedCache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // Expiry is the CacheDurations default (ten minutes); the minimum time between requests is
        // CachedRepository's own default, as in the other repository factories here.
        return new CachedRepository<>(favoriteProductsFetcher, timedCache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
    }
}
