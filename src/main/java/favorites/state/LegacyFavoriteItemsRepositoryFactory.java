/*
 * Wraps a LegacyFavoriteItemsFetcher in a CachedRepository together with a TimedCache and an
 * RxJava scheduler, using the ten-minute duration. On each get() it pulls one instance from each
 * of the three providers, null-checks all three and then builds a new repository. It mirrors
 * FavoriteItemsRepositoryFactory step for step, so a change to one usually belongs in both.
 */
package favorites.state;

import app.cache.ttl.TimedCache;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import favorites.fetch.LegacyFavoriteItemsFetcher;
import io.reactivex.Scheduler;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class LegacyFavoriteItemsRepositoryFactory implements Provider {
    private final Provider<LegacyFavoriteItemsFetcher> getterProvider;
    private final Provider<TimedCache> cacheProvider;
    private final Provider<Scheduler> schedulerProvider;

    public LegacyFavoriteItemsRepositoryFactory(Provider<LegacyFavoriteItemsFetcher> getterProvider, Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
        this.getterProvider = getterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // Providers are resolved in fetcher, cache, scheduler order, which is also the
        // constructor's argument order below.
        LegacyFavoriteItemsFetcher legacyFavoriteItemsFetcher = this.getterProvider.get();
        TimedCache timedCache = this.cacheProvider.get();
        Scheduler scheduler = this.schedulerProvider.get();
        Objects.requireNonNull(FavoritesState.Companion);
        // A null from any provider throws NullPointerException with the quoted label, and no
        // repository is built.
        Intrinsics.checkNotNullParameter(legacyFavoriteItemsFetcher, "getter");
        Intrinsics.checkNotNullParameter(timedCache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // Uses the default expiry from CacheDurations (ten minutes) and CachedRepository's own
        // minimum time between requests, as the non-legacy repository does, so both favorites
        // paths are cached alike.
        return new CachedRepository<>(legacyFavoriteItemsFetcher, timedCache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
    }
}
