package app.jalremex.photodetail;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.jalremex.network.HeartBoardsItemsParams;
import app.jalremex.network.HeartBoardsItemsRepository;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Builds the cached heart-boards-items data source. Each get() call constructs a new
 * CachedRepository.
 */
public final class HeartBoardsItemsRepositoryFactory implements Provider {
   private Provider<TimedCache> cacheProvider;
   private Provider<HeartBoardsItemsRepository> heartBoardsItemsGetterProvider;
   private Provider<Scheduler> schedulerProvider;

   public static DataSource<HeartBoardsItemsParams, WFResponse<GraphQLResponse>> createHeartBoardsItemsRepository(
      HeartBoardsItemsRepository heartBoardsItemsGetter, TimedCache cache, Scheduler scheduler
   ) {
      // Throws NullPointerException if PhotoDetailConstants.Companion is null; the value itself is
      // not used.
      Objects.requireNonNull(PhotoDetailConstants.Companion);
      Intrinsics.e(heartBoardsItemsGetter, "heartBoardsItemsGetter");
      Intrinsics.e(cache, "cache");
      Intrinsics.e(scheduler, "scheduler");
      // Uses the favorites duration, unlike the standard duration of the photo detail and
      // similar-rooms repositories. Changing one does not affect the others.
      return new CachedRepository<>(heartBoardsItemsGetter, cache, scheduler, CacheDurations.INSTANCE.favoritesDuration(), 0L, 16);
   }

   @Override
   public Object get() {
      return createHeartBoardsItemsRepository(
         this.heartBoardsItemsGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get()
      );
   }
}
