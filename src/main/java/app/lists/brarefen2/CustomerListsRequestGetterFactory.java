/*
 * Builds CustomerListsRequestGetter objects. get() resolves the GraphQL list requests, the
 * tracking manager and the performance manager, and create assembles a new getter from them on
 * every call.
 */
package app.lists.brarefen2;

import com.eldaza.listservice.network.requests.SFListsGraphQLRequests;

import app.tracking.WfTrackingManager;
import listservice.request.CustomerListsRequestGetter;
import app.perf.metric.PerformanceManager;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class CustomerListsRequestGetterFactory implements Provider<CustomerListsRequestGetter> {
  private Provider<SFListsGraphQLRequests> sfListsGraphQLRequestsProvider;
  /**
   * Resolved again on every get(), so each getter built gets the transaction id that is current
   * when it is created. A getter made earlier keeps its older id.
   */
  private Provider<WfTrackingManager> wfTrackingManagerProvider;
  private Provider<PerformanceManager> performanceManagerProvider;

  /**
   * Stores the three suppliers without calling any of them. Failures surface on the first get().
   */
  public CustomerListsRequestGetterFactory(Provider<SFListsGraphQLRequests> sfListsGraphQLRequestsProvider, Provider<WfTrackingManager> wfTrackingManagerProvider, Provider<PerformanceManager> performanceManagerProvider) {
    this.sfListsGraphQLRequestsProvider = sfListsGraphQLRequestsProvider;
    this.wfTrackingManagerProvider = wfTrackingManagerProvider;
    this.performanceManagerProvider = performanceManagerProvider;
  }

  @Override
  public CustomerListsRequestGetter get() {
    // Arguments are evaluated left to right. If a supplier throws, the later ones are not asked
    // and no getter is returned.
    return create(sfListsGraphQLRequestsProvider.get(), wfTrackingManagerProvider.get(), performanceManagerProvider.get());
  }

  /**
   * The getter receives the result of getTransactionId(), not the TrackingManager itself, so that
   * call happens once per create. A null wfTrackingManager throws NullPointerException here.
   */
  public static CustomerListsRequestGetter create(SFListsGraphQLRequests sfListsGraphQLRequests, WfTrackingManager wfTrackingManager, PerformanceManager performanceManager) {
    return new CustomerListsRequestGetter(sfListsGraphQLRequests, wfTrackingManager.getTransactionId(), performanceManager);
  }
}
