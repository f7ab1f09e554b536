/*
 * Wraps the TarotJalreMex getter, a timed cache and a scheduler in a CachedRepository, typed as a
 * data source from TarotJalreMexQueryParams to the wrapped GraphQL response. Each get() call
 * resolves all three providers and returns a new repository. The static method performs the same
 * construction from supplied values.
 */
package app.stl.config;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.tarotdomain.network.response.graphql.TarotJalreMexGraphQLResponse;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Scheduler;
import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.tarot.getters.TarotJalreMexGetter;
import app.tarot.getters.TarotJalreMexQueryParams;

public final class TarotJalreMexRepositoryFactory implements Provider {
    private Provider<TarotJalreMexGetter> tarotJalreMexGetterProvider;

    private Provider<TimedCache> cacheProvider;

    private Provider<Scheduler> schedulerProvider;

    @Override
    public Object get() {
        return createTarotJalreMexRepository(tarotJalreMexGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }

    public static DataSource<TarotJalreMexQueryParams, WFResponse<TarotJalreMexGraphQLResponse>> createTarotJalreMexRepository(TarotJalreMexGetter tarotJalreMexGetterProvider, TimedCache cacheProvider, Scheduler schedulerProvider) {
        // Dereferences the module Companion and throws if it is null. A null argument then fails
        // with tarotJalreMexGetter, cache or scheduler as the reported name.
        Objects.requireNonNull(TarotJalreMexModule.Companion);
        Intrinsics.checkNotNullParameter(tarotJalreMexGetterProvider, "tarotJalreMexGetter");
        Intrinsics.checkNotNullParameter(cacheProvider, "cache");
        Intrinsics.checkNotNullParameter(schedulerProvider, "scheduler");
        // The only repository here with a non-zero cache duration, one minute; the others pass
        // zero; all three keep the default time between requests.
        return new CachedRepository<>(tarotJalreMexGetterProvider, cacheProvider, schedulerProvider, CacheDurations.INSTANCE.getOneMinute());
    }
}
