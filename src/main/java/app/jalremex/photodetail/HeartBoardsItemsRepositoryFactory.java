/*
 * Builds the cached data source for heart boards items, keyed by HeartBoardsItemsParams and
 * returning GraphQL responses. get() pulls the network getter, a timed cache and a scheduler from
 * its providers. The static method checks each for null and wraps the getter in a
 * CachedRepository, which carries the default cache duration. Each call yields a new
 * CachedRepository, but the cache it receives comes from the provider, so whether entries are
 * shared depends on how that provider is scoped.
 */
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

public final class HeartBoardsItemsRepositoryFactory implements Provider {
   private Provider<TimedCache> cacheProvider;
   /**
    * Supplies the uncached getter, typically the one built by HeartBoardsItemsGetterFactory, which
    * the CachedRepository wraps and calls on cache misses.
    */
   private Provider<HeartBoardsItemsRepository> heartBoardsItemsGetterProvider;
   private Provider<Scheduler> schedulerProvider;

   public HeartBoardsItemsRepositoryFactory(Provider<TimedCache> cacheProvider, Provider<HeartBoardsItemsRepository> heartBoardsItemsGetterProvider, Provider<Scheduler> schedulerProvider) {
      this.cacheProvider = cacheProvider;
      this.heartBoardsItemsGetterProvider = heartBoardsItemsGetterProvider;
      this.schedulerProvider = schedulerProvider;
   }

   /**
    * All three arguments must be non-null; a null one throws before anything is built and names
    * the parameter in its message.
    */
   public static DataSource<HeartBoardsItemsParams, WFResponse<GraphQLResponse>> createHeartBoardsItemsRepository(
      HeartBoardsItemsRepository heartBoardsItemsGetter, TimedCache cache, Scheduler scheduler
   ) {
      Objects.requireNonNull(PhotoDetailConstants.Companion);
      Intrinsics.checkNotNullParameter(heartBoardsItemsGetter, "heartBoardsItemsGetter");
      Intrinsics.checkNotNullParameter(cache, "cache");
      Intrinsics.checkNotNullParameter(scheduler, "scheduler");
      // The product page's default cache duration, as the photo drawer's heart boards items
      // repository uses; the repository's default time between requests.
      return new CachedRepository(heartBoardsItemsGetter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
   }

   @Override
   public Object get() {
      // Provider values are fetched fresh on each call and passed as getter, cache, scheduler,
      // matching the static method's order rather than the field order.
      return createHeartBoardsItemsRepository(
         this.heartBoardsItemsGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get()
      );
   }
}
