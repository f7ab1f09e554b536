package app.lists.brarefen2;

import com.eldaza.registry.RegistryRequests;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import d.a.registry.items.RegistryAllItemsRequestGetter;

import m2.a.a_2;

@SuppressWarnings("unused")
public final class RegistryRequestGetterFactory implements a_2<RegistryAllItemsRequestGetter> {
  private a_2<RegistryRequests> registryRequestsProvider;
  private a_2<TransactionToken> trackingInfoProvider;
  private a_2<PerformanceManager> performanceManagerProvider;

  public RegistryRequestGetterFactory(a_2<RegistryRequests> registryRequestsProvider, a_2<TransactionToken> trackingInfoProvider, a_2<PerformanceManager> performanceManagerProvider) {
    this.registryRequestsProvider = registryRequestsProvider;
    this.trackingInfoProvider = trackingInfoProvider;
    this.performanceManagerProvider = performanceManagerProvider;
  }

  @Override
  public RegistryAllItemsRequestGetter get() {
    return create(registryRequestsProvider.get(), trackingInfoProvider.get(), performanceManagerProvider.get());
  }

  /**
   * The TransactionToken is passed in directly as tracking info.
   * CustomerListsRequestGetterFactory, by contrast, derives it from a TrackingManager.
   */
  public static RegistryAllItemsRequestGetter create(RegistryRequests registryRequests, TransactionToken trackingInfo, PerformanceManager performanceManager) {
    return new RegistryAllItemsRequestGetter(registryRequests, trackingInfo, performanceManager);
  }
}
