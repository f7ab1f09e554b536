package app.lists.config;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import listservice.request.FavoritedListsRequestGetter;
import listservice.request.FavoritedListsRequestParams;

import l2.b.u;

/**
 * Same shape as the customer lists repository, but for favorited lists; each get() builds a new
 * CachedRepository with the shared default duration.
 */
public final class FavoritedListsRepositoryFactory implements m2.a.a_2 {
    private m2.a.a_2<u> schedulerProvider;
    private m2.a.a_2<FavoritedListsRequestGetter> favoritedListsRequestGetterProvider;
    private m2.a.a_2<TimedCache> cacheProvider;

    public static DataSource<FavoritedListsRequestParams, WFResponse<GraphQLResponse>> create(FavoritedListsRequestGetter favoritedListsRequestGetter, TimedCache timedCache, u scheduler) {
        return new CachedRepository<>(favoritedListsRequestGetter, timedCache, scheduler, CacheDurations.INSTANCE.defaultDuration(), 0L, 16);
    }

    @Override // m2.a.a_2
    public Object get() {
        return create(this.favoritedListsRequestGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
