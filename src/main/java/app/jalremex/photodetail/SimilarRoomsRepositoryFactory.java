package app.jalremex.photodetail;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.jalremex.network.DiscoverMoreStylesParams;
import app.jalremex.network.DiscoverMoreStylesRepository;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Builds the cached similar-rooms data source from three providers. Each get() call constructs a
 * new CachedRepository.
 */
public final class SimilarRoomsRepositoryFactory implements Provider {
   private Provider<TimedCache> cacheProvider;
   private Provider<DiscoverMoreStylesRepository> discoverMoreStylesSimilarRoomsGetterProvider;
   private Provider<Scheduler> schedulerProvider;

   public static DataSource<DiscoverMoreStylesParams, WFResponse<GraphQLResponse>> createSimilarRoomsRepository(
      DiscoverMoreStylesRepository similarRoomsGetter, TimedCache cache, Scheduler scheduler
   ) {
      // Throws NullPointerException if PhotoDetailConstants.Companion is null; the returned value
      // is discarded.
      Objects.requireNonNull(PhotoDetailConstants.Companion);
      Intrinsics.e(similarRoomsGetter, "discoverMoreStylesSimilarRoomsGetter");
      Intrinsics.e(cache, "cache");
      Intrinsics.e(scheduler, "scheduler");
      // Uses the standard cache duration, like the photo detail repository; heart boards items use
      // the favorites duration instead.
      return new CachedRepository<>(similarRoomsGetter, cache, scheduler, CacheDurations.INSTANCE.standardDuration(), 0L, 16);
   }

   @Override
   public Object get() {
      return createSimilarRoomsRepository(
         this.discoverMoreStylesSimilarRoomsGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get()
      );
   }
}
