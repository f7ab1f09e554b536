/*
 * Builds the cached similar rooms data source, keyed by DiscoverMoreStylesSimilarRoomsParams. Its
 * static method null-checks the getter, cache and scheduler and wraps the getter in a
 * CachedRepository with the default cache duration. get() reads those three values from the
 * provider fields and delegates to the static method.
 */
package app.jalremex.photodetail;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.jalremex.network.DiscoverMoreStylesSimilarRoomsParams;
import app.jalremex.network.DiscoverMoreStylesRepository;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

import java.util.Objects;

public final class SimilarRoomsRepositoryFactory implements Provider {
   private Provider<TimedCache> cacheProvider;
   private Provider<DiscoverMoreStylesRepository> discoverMoreStylesSimilarRoomsGetterProvider;
   private Provider<Scheduler> schedulerProvider;

   /**
    * A null argument throws at once. A null getter is reported under the name
    * "discoverMoreStylesSimilarRoomsGetter".
    */
   public static DataSource<DiscoverMoreStylesSimilarRoomsParams, WFResponse<GraphQLResponse>> createSimilarRoomsRepository(
      DiscoverMoreStylesRepository similarRoomsGetter, TimedCache cache, Scheduler scheduler
   ) {
      Objects.requireNonNull(PhotoDetailConstants.Companion);
      Intrinsics.checkNotNullParameter(similarRoomsGetter, "discoverMoreStylesSimilarRoomsGetter");
      Intrinsics.checkNotNullParameter(cache, "cache");
      Intrinsics.checkNotNullParameter(scheduler, "scheduler");
      // The product page's default cache duration, as the photo detail and heart boards items
      // repositories use; the repository's default time between requests.
      return new CachedRepository(similarRoomsGetter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
   }

   @Override
   public Object get() {
      return createSimilarRoomsRepository(
         this.discoverMoreStylesSimilarRoomsGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get()
      );
   }
}
