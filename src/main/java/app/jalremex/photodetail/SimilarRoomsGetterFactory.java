/*
 * Supplies a DiscoverMoreStylesRepository, the uncached network getter for similar rooms. get()
 * reads GraphQL requests, a tracking token and a performance manager from providers and passes
 * them to the static create method. That method rejects nulls and constructs a new repository on
 * each call, which SimilarRoomsRepositoryFactory can then put behind a cache.
 */
package app.jalremex.photodetail;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import app.jalremex.network.DiscoverMoreStylesRepository;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

import java.util.Objects;

public final class SimilarRoomsGetterFactory implements Provider {
   private Provider<GraphQLRequests> graphQLRequestsProvider;
   private Provider<PerformanceManager> performanceManagerProvider;
   private Provider<TransactionToken> trackingInfoProvider;

   public SimilarRoomsGetterFactory(
      Provider<GraphQLRequests> graphQLRequestsProvider,
      Provider<PerformanceManager> performanceManagerProvider,
      Provider<TransactionToken> trackingInfoProvider
   ) {
      this.graphQLRequestsProvider = graphQLRequestsProvider;
      this.performanceManagerProvider = performanceManagerProvider;
      this.trackingInfoProvider = trackingInfoProvider;
   }

   /**
    * Checks each argument for null before construction. The requests argument is reported as
    * "graphQLRequests" if missing.
    */
   public static DiscoverMoreStylesRepository createSimilarRoomsGetter(
      GraphQLRequests requests, TransactionToken trackingInfo, PerformanceManager performanceManager
   ) {
      Objects.requireNonNull(PhotoDetailConstants.Companion);
      Intrinsics.checkNotNullParameter(requests, "graphQLRequests");
      Intrinsics.checkNotNullParameter(trackingInfo, "trackingInfo");
      Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
      return new DiscoverMoreStylesRepository(requests, trackingInfo, performanceManager);
   }

   @Override
   public Object get() {
      // Values are passed as requests, tracking, performance, following the create method rather
      // than the field order.
      return createSimilarRoomsGetter(
         this.graphQLRequestsProvider.get(), this.trackingInfoProvider.get(), this.performanceManagerProvider.get()
      );
   }
}
