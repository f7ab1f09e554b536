/*
 * Supplies a HeartBoardsItemsRepository built from three injected providers: GraphQL requests, a
 * tracking token and a performance manager. get() reads each provider and hands the values to the
 * static create method, which checks each for null before constructing the repository. Each call
 * builds a new repository. The static method can also be called directly when the three values are
 * already at hand.
 */
package app.jalremex.photodetail;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import app.jalremex.network.HeartBoardsItemsRepository;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

import java.util.Objects;

public final class HeartBoardsItemsGetterFactory implements Provider {
   private Provider<GraphQLRequests> graphQLRequestsProvider;
   private Provider<PerformanceManager> performanceManagerProvider;
   private Provider<TransactionToken> trackingInfoProvider;

   public HeartBoardsItemsGetterFactory(
      Provider<GraphQLRequests> graphQLRequestsProvider,
      Provider<PerformanceManager> performanceManagerProvider,
      Provider<TransactionToken> trackingInfoProvider
   ) {
      this.graphQLRequestsProvider = graphQLRequestsProvider;
      this.performanceManagerProvider = performanceManagerProvider;
      this.trackingInfoProvider = trackingInfoProvider;
   }

   /**
    * Throws before construction if any argument is null. The message names the failing parameter,
    * for example "graphQLRequests" for requests.
    */
   public static HeartBoardsItemsRepository createHeartBoardsItemsGetter(
      GraphQLRequests requests, TransactionToken trackingInfo, PerformanceManager performanceManager
   ) {
      Objects.requireNonNull(PhotoDetailConstants.Companion);
      Intrinsics.checkNotNullParameter(requests, "graphQLRequests");
      Intrinsics.checkNotNullParameter(trackingInfo, "trackingInfo");
      Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
      return new HeartBoardsItemsRepository(requests, trackingInfo, performanceManager);
   }

   @Override
   public Object get() {
      // The providers are read in the create method's parameter order (requests, tracking,
      // performance), not in the constructor's order.
      return createHeartBoardsItemsGetter(
         this.graphQLRequestsProvider.get(), this.trackingInfoProvider.get(), this.performanceManagerProvider.get()
      );
   }
}
