package d.a.k5.photodrawer;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.jalremex.network.JalreMexProductQueryParams;
import app.jalremex.network.JalreMexProductRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class JalreMexProductRepositoryFactory implements Provider {
    private Provider<TimedCache> cacheProvider;
    private Provider<Scheduler> schedulerProvider;
    private Provider<JalreMexProductRepository> jalreMexProductGetterProvider;

    @Override
    public Object get() {
        return provideJalreMexProductRepository(this.jalreMexProductGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }

    /**
     * Same caching setup as the heart-boards repository: the product getter sits behind a
     * CachedRepository using the given TimedCache and scheduler and the default CacheDurations
     * value, with the repository's default time between requests.
     */
    public static DataSource<JalreMexProductQueryParams, WFResponse<GraphQLResponse>> provideJalreMexProductRepository(JalreMexProductRepository jalreMexProductRepository, TimedCache timedCache, Scheduler scheduler) {
        return new CachedRepository(jalreMexProductRepository, timedCache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
    }
}
