/*
 * Supplies a PDPWarrantyGetter built from a GraphQLRequests client, a TransactionToken and a
 * PerformanceManager. get() takes one of each from its providers and hands them to newInstance.
 * newInstance null-checks all three and passes them to the constructor in the same order.
 */
package pdp.di;

import app.tracking.TransactionToken;
import app.pdp.warranty.PDPWarrantyGetter;
import app.perf.metric.PerformanceManager;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import javax.inject.Provider;
import java.util.Objects;

public final class ProductGraphQLGetterFactory implements Provider<PDPWarrantyGetter> {
  private final Provider<GraphQLRequests> graphQLRequestsProvider;

  private final Provider<TransactionToken> trackingInfoProvider;

  private final Provider<PerformanceManager> wfPerformanceManagerProvider;

  public ProductGraphQLGetterFactory(Provider<GraphQLRequests> graphQLRequestsProvider,
      Provider<TransactionToken> trackingInfoProvider,
      Provider<PerformanceManager> wfPerformanceManagerProvider) {
    this.graphQLRequestsProvider = graphQLRequestsProvider;
    this.trackingInfoProvider = trackingInfoProvider;
    this.wfPerformanceManagerProvider = wfPerformanceManagerProvider;
  }

  @Override
  public PDPWarrantyGetter get() {
    // A new getter is built on every call, asking the providers in field order.
    return newInstance(graphQLRequestsProvider.get(), trackingInfoProvider.get(), wfPerformanceManagerProvider.get());
  }

  public static PDPWarrantyGetter newInstance(GraphQLRequests graphQLRequests,
      TransactionToken trackingInfo, PerformanceManager wfPerformanceManager) {
    // Reading the Companion field initializes PdpLayoutKeys; a null field throws
    // NullPointerException.
    Objects.requireNonNull(PdpLayoutKeys.Companion);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphQLRequests, "graphQLRequests");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackingInfo, "trackingInfo");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wfPerformanceManager, "wfPerformanceManager");
    return new PDPWarrantyGetter(graphQLRequests, trackingInfo, wfPerformanceManager);
  }
}
