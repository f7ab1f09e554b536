/*
 * Turns the tarot cards getter, a timed cache and a scheduler into a CachedRepository, typed as a
 * data source from tarot cards query params to the GraphQL tarot response. get() resolves every
 * provider on each call and so returns a new repository each time. The static method builds the
 * same thing from ready values.
 */
package app.stl.config;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.tarotdomain.network.response.graphql.TarotGraphQLResponse;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Scheduler;
import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.tarot.getters.HomepageTarotCardsGetter;
import app.tarot.getters.HomepageTarotCardsQueryParams;

public final class HomepageTarotCardsRepositoryFactory implements Provider {
    private Provider<HomepageTarotCardsGetter> homepageTarotCardsGetterProvider;

    private Provider<TimedCache> cacheProvider;

    private Provider<Scheduler> schedulerProvider;

    @Override
    public Object get() {
        return createHomepageTarotCardsRepository(homepageTarotCardsGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }

    public static DataSource<HomepageTarotCardsQueryParams, WFResponse<TarotGraphQLResponse>> createHomepageTarotCardsRepository(HomepageTarotCardsGetter homepageTarotCardsGetterProvider, TimedCache cacheProvider, Scheduler schedulerProvider) {
        // Reads the module's Companion and throws if it is null. It then null-checks each
        // argument, with the names homepageTarotCardsGetter, cache and scheduler in the failure
        // messages.
        Objects.requireNonNull(HomepageTarotCardsModule.Companion);
        Intrinsics.checkNotNullParameter(homepageTarotCardsGetterProvider, "homepageTarotCardsGetter");
        Intrinsics.checkNotNullParameter(cacheProvider, "cache");
        Intrinsics.checkNotNullParameter(schedulerProvider, "scheduler");
        // Uses a zero cache duration, like items-in-cart and unlike shop-the-look's one minute;
        // all three keep the default time between requests.
        return new CachedRepository<>(homepageTarotCardsGetterProvider, cacheProvider, schedulerProvider, CacheDurations.INSTANCE.getZero());
    }
}
