/*
 * Provider that puts a PhotoFeedRepository behind a CachedRepository and exposes it as a
 * DataSource keyed by PhotoFeedQueryParams that yields WFResponse<GraphQLResponse>. Each get()
 * takes the repository, TimedCache and Scheduler from injected providers and builds a new wrapper
 * around them.
 */
package app.jalremex.feed;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.jalremex.network.PhotoFeedQueryParams;
import app.jalremex.network.PhotoFeedRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PhotoFeedRepositoryFactory implements Provider {
    private Provider<TimedCache> cacheProvider;
    private Provider<PhotoFeedRepository> photoFeedGetterProvider;
    private Provider<Scheduler> schedulerProvider;

    public PhotoFeedRepositoryFactory(Provider<TimedCache> cacheProvider, Provider<PhotoFeedRepository> photoFeedGetterProvider, Provider<Scheduler> schedulerProvider) {
        this.cacheProvider = cacheProvider;
        this.photoFeedGetterProvider = photoFeedGetterProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // Provider order here is repository, cache, scheduler, which matches the static method and
        // not the constructor's cache-first order.
        return providePhotoFeedRepository(this.photoFeedGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }

    public static DataSource<PhotoFeedQueryParams, WFResponse<GraphQLResponse>> providePhotoFeedRepository(PhotoFeedRepository photoFeedRepository, TimedCache timedCache, Scheduler scheduler) {
        // Cache lifetime is the shared default from CacheDurations, the same value the
        // heart-boards and product repository factories use.
        return new CachedRepository<>(photoFeedRepository, timedCache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
    }
}
