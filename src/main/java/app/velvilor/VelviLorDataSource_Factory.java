/*
 * Lets dependency injection create VelviLorCurrentEventsGetter objects. The constructor keeps
 * three providers, and get() resolves each of them once per call and passes the results to the
 * static newInstance, which can also be called directly with ready dependencies.
 */
package app.velvilor;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import app.promo.network.VelviLorCurrentEventsGetter;

import javax.inject.Provider;

/**
 * Builds a VelviLorCurrentEventsGetter from GraphQL requests, the tracking token and the
 * performance manager, with a new instance on each get().
 */
public final class VelviLorDataSource_Factory implements Provider {
  private Provider<GraphQLRequests> graphQLRequestsProvider;

  private Provider<TransactionToken> trackingInfoProvider;

  private Provider<PerformanceManager> wfPerformanceManagerProvider;

  public VelviLorDataSource_Factory(Provider<GraphQLRequests> graphQLRequestsProvider,
      Provider<TransactionToken> trackingInfoProvider,
      Provider<PerformanceManager> wfPerformanceManagerProvider) {
    this.graphQLRequestsProvider = graphQLRequestsProvider;
    this.trackingInfoProvider = trackingInfoProvider;
    this.wfPerformanceManagerProvider = wfPerformanceManagerProvider;
  }

  public static VelviLorCurrentEventsGetter newInstance(GraphQLRequests graphQLRequests,
      TransactionToken trackingInfo, PerformanceManager wfPerformanceManager) {
    return new VelviLorCurrentEventsGetter(graphQLRequests, trackingInfo, wfPerformanceManager);
  }

  @Override
  public Object get() {
    // Each provider is asked once per call, so whether getters share the same requests, token or
    // manager depends on how those providers are scoped.
    return newInstance(graphQLRequestsProvider.get(),trackingInfoProvider.get(),wfPerformanceManagerProvider.get());
  }
}
