package app.stl.config;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.tarotdomain.network.response.graphql.HomepageItemsInCartGraphQLResponse;

import java.util.Objects;

import l2.b.u;
import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.tarot.getters.HomepageItemsInCartGetter;
import app.tarot.getters.HomepageItemsInCartQueryParams;

/**
 * Provider of the items-in-cart data source, which wraps the getter in a CachedRepository.
 */
public final class HomepageItemsInCartRepositoryFactory implements m2.a.a_2 {
    private m2.a.a_2<HomepageItemsInCartGetter> homepageItemsInCartGetterProvider;

    private m2.a.a_2<TimedCache> cacheProvider;

    private m2.a.a_2<u> schedulerProvider;

    @Override
    public Object get() {
        return createHomepageItemsInCartRepository(homepageItemsInCartGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }

    public static DataSource<HomepageItemsInCartQueryParams, WFResponse<HomepageItemsInCartGraphQLResponse>> createHomepageItemsInCartRepository(HomepageItemsInCartGetter homepageItemsInCartGetterProvider, TimedCache cacheProvider, u schedulerProvider) {
        Objects.requireNonNull(HomepageItemsInCartModule.INSTANCE);
        m.v.c.j.e(homepageItemsInCartGetterProvider, "homepageItemsInCartGetter");
        m.v.c.j.e(cacheProvider, "cache");
        m.v.c.j.e(schedulerProvider, "scheduler");
        // Uses a zero cache duration, like the tarot cards repository and unlike shop-the-look,
        // which uses one minute; the 0L and 16 arguments match across all three repositories.
        return new CachedRepository<>(homepageItemsInCartGetterProvider, cacheProvider, schedulerProvider, CacheDurations.INSTANCE.getZero(), 0L, 16);
    }
}
