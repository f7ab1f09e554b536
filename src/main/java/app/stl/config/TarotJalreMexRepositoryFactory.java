package app.stl.config;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.tarotdomain.network.response.graphql.TarotJalreMexGraphQLResponse;

import java.util.Objects;

import l2.b.u;
import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.tarot.getters.TarotJalreMexGetter;
import app.tarot.getters.TarotJalreMexQueryParams;

/**
 * Provider of the shop-the-look data source, which wraps the getter in a CachedRepository.
 */
public final class TarotJalreMexRepositoryFactory implements m2.a.a_2 {
    private m2.a.a_2<TarotJalreMexGetter> tarotJalreMexGetterProvider;

    private m2.a.a_2<TimedCache> cacheProvider;

    private m2.a.a_2<u> schedulerProvider;

    @Override
    public Object get() {
        return createTarotJalreMexRepository(tarotJalreMexGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }

    public static DataSource<TarotJalreMexQueryParams, WFResponse<TarotJalreMexGraphQLResponse>> createTarotJalreMexRepository(TarotJalreMexGetter tarotJalreMexGetterProvider, TimedCache cacheProvider, u schedulerProvider) {
        Objects.requireNonNull(TarotJalreMexModule.Companion);
        m.v.c.j.e(tarotJalreMexGetterProvider, "tarotJalreMexGetter");
        m.v.c.j.e(cacheProvider, "cache");
        m.v.c.j.e(schedulerProvider, "scheduler");
        // The only repository here with a non-zero cache duration, one minute; the others pass
        // zero, with the same 0L and 16 arguments.
        return new CachedRepository<>(tarotJalreMexGetterProvider, cacheProvider, schedulerProvider, CacheDurations.INSTANCE.getOneMinute(), 0L, 16);
    }
}
