/*
 * Wraps the items-in-cart getter in a CachedRepository that also takes a timed cache and a
 * scheduler, and exposes it as a data source keyed by the items-in-cart query params. get() asks
 * all three providers for their values on each call, so every call builds a new repository. The
 * static method does the same construction without providers.
 */
package app.stl.config;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.tarot.network.response.graphql.HomepageItemsInCartGraphQLResponse;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Scheduler;
import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.tarot.getters.HomepageItemsInCartGetter;
import app.tarot.getters.HomepageItemsInCartQueryParams;

public final class HomepageItemsInCartRepositoryFactory implements Provider {
    private Provider<HomepageItemsInCartGetter> homepageItemsInCartGetterProvider;

    private Provider<TimedCache> cacheProvider;

    private Provider<Scheduler> schedulerProvider;

    @Override
    public Object get() {
        return createHomepageItemsInCartRepository(homepageItemsInCartGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }

    public static DataSource<HomepageItemsInCartQueryParams, WFResponse<HomepageItemsInCartGraphQLResponse>> createHomepageItemsInCartRepository(HomepageItemsInCartGetter homepageItemsInCartGetterProvider, TimedCache cacheProvider, Scheduler schedulerProvider) {
        // Dereferences the module singleton and throws if it is null. Each dependency is then
        // null-checked, and a null fails with the name homepageItemsInCartGetter, cache or
        // scheduler.
        Objects.requireNonNull(HomepageItemsInCartModule.INSTANCE);
        Intrinsics.checkNotNullParameter(homepageItemsInCartGetterProvider, "homepageItemsInCartGetter");
        Intrinsics.checkNotNullParameter(cacheProvider, "cache");
        Intrinsics.checkNotNullParameter(schedulerProvider, "scheduler");
        // Uses a zero cache duration, like the tarot cards repository and unlike shop-the-look,
        // which uses one minute; all three keep the default time between requests.
        return new CachedRepository<>(homepageItemsInCartGetterProvider, cacheProvider, schedulerProvider, CacheDurations.INSTANCE.getZero());
    }
}
