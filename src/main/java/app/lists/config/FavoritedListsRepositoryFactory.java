/*
 * A Provider that wraps the favorited lists request getter in a CachedRepository. The repository
 * is backed by a TimedCache, runs on the given Scheduler and uses the default cache duration. get
 * resolves the three dependencies and builds a new repository on every call. create does the same
 * work without the providers.
 */
package app.lists.config;

import javax.inject.Provider;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import listservice.request.FavoritedListsRequestGetter;
import listservice.request.FavoritedListsRequestParams;

import io.reactivex.Scheduler;

public final class FavoritedListsRepositoryFactory implements javax.inject.Provider {
    private Provider<Scheduler> schedulerProvider;
    private Provider<FavoritedListsRequestGetter> favoritedListsRequestGetterProvider;
    private Provider<TimedCache> cacheProvider;

    /**
     * Returns the repository typed as a DataSource from FavoritedListsRequestParams to WFResponse
     * of GraphQLResponse, so callers use only that interface.
     */
    public static DataSource<FavoritedListsRequestParams, WFResponse<GraphQLResponse>> create(FavoritedListsRequestGetter favoritedListsRequestGetter, TimedCache timedCache, Scheduler scheduler) {
        // The duration is read from CacheDurations when the repository is built, so each
        // repository keeps the value current at that time.
        return new CachedRepository(favoritedListsRequestGetter, timedCache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
    }

    @Override // javax.inject.Provider
    public Object get() {
        return create(this.favoritedListsRequestGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
