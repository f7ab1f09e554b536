/*
 * Supplies a PhotoDetailRepository, the uncached network getter for photo detail queries. get()
 * reads the GraphQL requests, tracking token and performance manager from their providers and
 * passes them to the static create method. That method rejects nulls before constructing. Each
 * get() builds a new repository, and PhotoDetailRepositoryFactory can then wrap it in a cache.
 */
package app.jalremex.photodetail;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import app.jalremex.network.PhotoDetailRepository;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

import java.util.Objects;

public final class PhotoDetailGetterFactory implements Provider {
   private Provider<GraphQLRequests> graphQLRequestsProvider;
   private Provider<PerformanceManager> performanceManagerProvider;
   private Provider<TransactionToken> trackingInfoProvider;

   public PhotoDetailGetterFactory(
      Provider<GraphQLRequests> graphQLRequestsProvider,
      Provider<PerformanceManager> performanceManagerProvider,
      Provider<TransactionToken> trackingInfoProvider
   ) {
      this.graphQLRequestsProvider = graphQLRequestsProvider;
      this.performanceManagerProvider = performanceManagerProvider;
      this.trackingInfoProvider = trackingInfoProvider;
   }

   /**
    * Each argument is checked in turn, and the first null one throws with its parameter name. The
    * repository is only built after all three checks pass.
    */
   public static PhotoDetailRepository createPhotoDetailGetter(
      GraphQLRequests requests, TransactionToken trackingInfo, PerformanceManager performanceManager
   ) {
      Objects.requireNonNull(PhotoDetailConstants.Companion);
      Intrinsics.checkNotNullParameter(requests, "graphQLRequests");
      Intrinsics.checkNotNullParameter(trackingInfo, "trackingInfo");
      Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
      return new PhotoDetailRepository(requests, trackingInfo, performanceManager);
   }

   @Override
   public Object get() {
      // Arguments are fetched in the create method's order (requests, tracking, performance),
      // which differs from the order the fields are declared.
      return createPhotoDetailGetter(
         this.graphQLRequestsProvider.get(), this.trackingInfoProvider.get(), this.performanceManagerProvider.get()
      );
   }
}
