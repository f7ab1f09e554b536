package app.jalremex.photodetail;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.jalremex.network.PhotoDetailParams;
import app.core.shopthelook.network.PhotoDetailRepository;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Builds the cached photo detail data source, which takes PhotoDetailParams. Each get() call
 * constructs a new CachedRepository.
 */
public final class PhotoDetailRepositoryFactory implements Provider {
   private Provider<TimedCache> cacheProvider;
   private Provider<PhotoDetailRepository> photoDetailGetterProvider;
   private Provider<Scheduler> schedulerProvider;

   public static DataSource<PhotoDetailParams, WFResponse<GraphQLResponse>> createPhotoDetailRepository(
      PhotoDetailRepository photoDetailGetter, TimedCache cache, Scheduler scheduler
   ) {
      // Throws NullPointerException if PhotoDetailConstants.Companion is null; the value is
      // discarded.
      Objects.requireNonNull(PhotoDetailConstants.Companion);
      Intrinsics.e(photoDetailGetter, "photoDetailGetter");
      Intrinsics.e(cache, "cache");
      Intrinsics.e(scheduler, "scheduler");
      // Uses the standard duration, shared with similar rooms; heart boards items use the
      // favorites duration.
      return new CachedRepository<>(photoDetailGetter, cache, scheduler, CacheDurations.INSTANCE.standardDuration(), 0L, 16);
   }

   @Override
   public Object get() {
      return createPhotoDetailRepository(
         this.photoDetailGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get()
      );
   }
}
