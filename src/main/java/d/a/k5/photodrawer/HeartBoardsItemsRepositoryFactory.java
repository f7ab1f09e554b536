package d.a.k5.photodrawer;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.jalremex.network.HeartBoardsItemsParams;
import app.jalremex.network.HeartBoardsItemsRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class HeartBoardsItemsRepositoryFactory implements Provider {
    private Provider<TimedCache> cacheProvider;
    private Provider<HeartBoardsItemsRepository> heartBoardsItemsGetterProvider;
    private Provider<Scheduler> schedulerProvider;

    @Override
    public Object get() {
        return provideHeartBoardsItemsRepository(this.heartBoardsItemsGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }

    /**
     * Wraps the getter in a CachedRepository over the given TimedCache and scheduler, with the
     * default duration from CacheDurations and the repository's default time between requests,
     * as in the photo feed and product repository factories.
     */
    public static DataSource<HeartBoardsItemsParams, WFResponse<GraphQLResponse>> provideHeartBoardsItemsRepository(HeartBoardsItemsRepository heartBoardsItemsRepository, TimedCache timedCache, Scheduler scheduler) {
        return new CachedRepository(heartBoardsItemsRepository, timedCache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
    }
}
