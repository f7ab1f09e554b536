/*
 * Builds a ShopTheCollectionGetter from three injected providers: the GraphQLRequests, the
 * TransactionToken and the PerformanceManager.
 */
package pdp.shopthecollection.di;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import javax.inject.Provider;

import app.tracking.TransactionToken;
import pdp.shopthecollection.network.ShopTheCollectionGetter;
import app.perf.metric.PerformanceManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopTheCollectionGetterFactory implements Provider<ShopTheCollectionGetter> {
  private final ComponentModule module;

  private final Provider<GraphQLRequests> graphQLRequestsProvider;

  private final Provider<TransactionToken> trackingInfoProvider;

  private final Provider<PerformanceManager> wfPerformanceManagerProvider;

  public ShopTheCollectionGetterFactory(ComponentModule module,
      Provider<GraphQLRequests> graphQLRequestsProvider,
      Provider<TransactionToken> trackingInfoProvider,
      Provider<PerformanceManager> wfPerformanceManagerProvider) {
    this.module = module;
    this.graphQLRequestsProvider = graphQLRequestsProvider;
    this.trackingInfoProvider = trackingInfoProvider;
    this.wfPerformanceManagerProvider = wfPerformanceManagerProvider;
  }

  // Each call constructs a new getter and pulls all three dependencies at that moment, left to
  // right in argument order; the component wraps this provider in DoubleCheck, so there it runs
  // once and the repository reuses that getter. An exception from any dependency provider
  // propagates before the constructor runs.
  @Override
  public ShopTheCollectionGetter get() {
    return new ShopTheCollectionGetter(graphQLRequestsProvider.get(), trackingInfoProvider.get(), wfPerformanceManagerProvider.get());
  }
}
