package app.stl.config;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.tarotdomain.network.response.graphql.TarotGraphQLResponse;

import java.util.Objects;

import l2.b.u;
import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.tarot.getters.HomepageTarotCardsGetter;
import app.tarot.getters.HomepageTarotCardsQueryParams;

/**
 * Provider of the homepage tarot cards data source, which wraps the getter in a CachedRepository.
 */
public final class HomepageTarotCardsRepositoryFactory implements m2.a.a_2 {
    private m2.a.a_2<HomepageTarotCardsGetter> homepageTarotCardsGetterProvider;

    private m2.a.a_2<TimedCache> cacheProvider;

    private m2.a.a_2<u> schedulerProvider;

    @Override
    public Object get() {
        return createHomepageTarotCardsRepository(homepageTarotCardsGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }

    public static DataSource<HomepageTarotCardsQueryParams, WFResponse<TarotGraphQLResponse>> createHomepageTarotCardsRepository(HomepageTarotCardsGetter homepageTarotCardsGetterProvider, TimedCache cacheProvider, u schedulerProvider) {
        Objects.requireNonNull(HomepageTarotCardsModule.Companion);
        m.v.c.j.e(homepageTarotCardsGetterProvider, "homepageTarotCardsGetter");
        m.v.c.j.e(cacheProvider, "cache");
        m.v.c.j.e(schedulerProvider, "scheduler");
        // Uses a zero cache duration, like items-in-cart and unlike shop-the-look's one minute;
        // the 0L and 16 arguments match across all three repositories.
        return new CachedRepository<>(homepageTarotCardsGetterProvider, cacheProvider, schedulerProvider, CacheDurations.INSTANCE.getZero(), 0L, 16);
    }
}
