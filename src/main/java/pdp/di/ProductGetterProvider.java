/*
 * Builds a new AssemblyGetter on each get() from the GraphQLRequests client, the TransactionToken
 * and the PerformanceManager, read from their providers in that order. newInstance holds the
 * construction so it can be called directly with ready values. Its return type matches the
 * Provider<AssemblyGetter> that CachedProductProvider takes, so this factory can feed the cached
 * assembly source.
 */
package pdp.di;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import app.tracking.TransactionToken;
import app.pdp.assembly.AssemblyGetter;
import app.perf.metric.PerformanceManager;

import javax.inject.Provider;

public final class ProductGetterProvider implements Provider {
  private Provider<GraphQLRequests> graphQLRequestsProvider;

  private Provider<TransactionToken> trackingInfoProvider;

  private Provider<PerformanceManager> performanceManagerProvider;

  public ProductGetterProvider(Provider<GraphQLRequests> graphQLRequestsProvider, Provider<TransactionToken> trackingInfoProvider, Provider<PerformanceManager> performanceManagerProvider) {
    this.graphQLRequestsProvider = graphQLRequestsProvider;
    this.trackingInfoProvider = trackingInfoProvider;
    this.performanceManagerProvider = performanceManagerProvider;
  }

  @Override
  public Object get() {
    return newInstance(graphQLRequestsProvider.get(), trackingInfoProvider.get(), performanceManagerProvider.get());
  }

  public static AssemblyGetter newInstance(GraphQLRequests graphQLRequests, TransactionToken trackingInfo, PerformanceManager performanceManager) {
    return new AssemblyGetter(graphQLRequests, trackingInfo, performanceManager);
  }
}
