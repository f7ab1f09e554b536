/*
 * Wraps the photo detail network getter in a cached data source. get() pulls the getter, a
 * TimedCache and a Scheduler from their providers. The static method checks them for null and
 * builds the CachedRepository with the default cache duration. Callers query it with
 * PhotoDetailQueryParams and receive WFResponse of GraphQLResponse, which mappers such as
 * JalreMexPhotosMapper and JalreMexRoomMapper then unpack.
 */
package app.jalremex.photodetail;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.jalremex.network.PhotoDetailQueryParams;
import app.jalremex.network.PhotoDetailRepository;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Builds the cached photo detail data source, which takes PhotoDetailQueryParams. Each get() call
 * constructs a new CachedRepository.
 */
public final class PhotoDetailRepositoryFactory implements Provider {
   private Provider<TimedCache> cacheProvider;
   /**
    * Supplies the uncached getter that the CachedRepository calls when the cache has no fresh
    * entry.
    */
   private Provider<PhotoDetailRepository> photoDetailGetterProvider;
   private Provider<Scheduler> schedulerProvider;

   public PhotoDetailRepositoryFactory(Provider<TimedCache> cacheProvider, Provider<PhotoDetailRepository> photoDetailGetterProvider, Provider<Scheduler> schedulerProvider) {
      this.cacheProvider = cacheProvider;
      this.photoDetailGetterProvider = photoDetailGetterProvider;
      this.schedulerProvider = schedulerProvider;
   }

   /**
    * Fails fast on a null getter, cache or scheduler; the message names the parameter, so a wiring
    * error surfaces here rather than on the first query.
    */
   public static DataSource<PhotoDetailQueryParams, WFResponse<GraphQLResponse>> createPhotoDetailRepository(
      PhotoDetailRepository photoDetailGetter, TimedCache cache, Scheduler scheduler
   ) {
      Objects.requireNonNull(PhotoDetailConstants.Companion);
      Intrinsics.checkNotNullParameter(photoDetailGetter, "photoDetailGetter");
      Intrinsics.checkNotNullParameter(cache, "cache");
      Intrinsics.checkNotNullParameter(scheduler, "scheduler");
      // The product page's default cache duration, shared with similar rooms and heart boards
      // items; the repository's default time between requests.
      return new CachedRepository(photoDetailGetter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
   }

   @Override
   public Object get() {
      // Pulls each dependency fresh from its provider on every call, so any scoping (single cache,
      // shared scheduler) comes from the providers, not from this factory.
      return createPhotoDetailRepository(
         this.photoDetailGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get()
      );
   }
}
