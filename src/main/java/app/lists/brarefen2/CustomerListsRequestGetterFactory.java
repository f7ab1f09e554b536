package app.lists.brarefen2;

import com.eldaza.listservice.network.requests.SFListsGraphQLRequests;

import app.tracking.WfTrackingManager;
import listservice.request.CustomerListsRequestGetter;
import app.perf.metric.PerformanceManager;

import m2.a.a_2;

@SuppressWarnings("unused")
public final class CustomerListsRequestGetterFactory implements a_2<CustomerListsRequestGetter> {
  private a_2<SFListsGraphQLRequests> sfListsGraphQLRequestsProvider;
  private a_2<WfTrackingManager> wfTrackingManagerProvider;
  private a_2<PerformanceManager> performanceManagerProvider;

  public CustomerListsRequestGetterFactory(a_2<SFListsGraphQLRequests> sfListsGraphQLRequestsProvider, a_2<WfTrackingManager> wfTrackingManagerProvider, a_2<PerformanceManager> performanceManagerProvider) {
    this.sfListsGraphQLRequestsProvider = sfListsGraphQLRequestsProvider;
    this.wfTrackingManagerProvider = wfTrackingManagerProvider;
    this.performanceManagerProvider = performanceManagerProvider;
  }

  @Override
  public CustomerListsRequestGetter get() {
    return create(sfListsGraphQLRequestsProvider.get(), wfTrackingManagerProvider.get(), performanceManagerProvider.get());
  }

  /**
   * The getter receives the result of getTrackingInfo(), not the TrackingManager itself, so that
   * call happens once per create. A null wfTrackingManager throws NullPointerException here.
   */
  public static CustomerListsRequestGetter create(SFListsGraphQLRequests sfListsGraphQLRequests, WfTrackingManager wfTrackingManager, PerformanceManager performanceManager) {
    return new CustomerListsRequestGetter(sfListsGraphQLRequests, wfTrackingManager.getTrackingInfo(), performanceManager);
  }
}
