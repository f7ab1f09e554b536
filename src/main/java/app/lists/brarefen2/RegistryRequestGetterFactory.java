/*
 * Provides RegistryAllItemsRequestGetter objects. get() resolves registry requests, a
 * TransactionToken and a PerformanceManager, and create builds a new getter from them on every
 * call.
 */
package app.lists.brarefen2;

import com.eldaza.registry.RegistryRequests;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import d.a.registry.items.RegistryAllItemsRequestGetter;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class RegistryRequestGetterFactory implements Provider<RegistryAllItemsRequestGetter> {
  private Provider<RegistryRequests> registryRequestsProvider;
  private Provider<TransactionToken> trackingInfoProvider;
  private Provider<PerformanceManager> performanceManagerProvider;

  public RegistryRequestGetterFactory(Provider<RegistryRequests> registryRequestsProvider, Provider<TransactionToken> trackingInfoProvider, Provider<PerformanceManager> performanceManagerProvider) {
    this.registryRequestsProvider = registryRequestsProvider;
    this.trackingInfoProvider = trackingInfoProvider;
    this.performanceManagerProvider = performanceManagerProvider;
  }

  @Override
  public RegistryAllItemsRequestGetter get() {
    // Arguments are evaluated left to right. If a supplier throws, no getter is created.
    return create(registryRequestsProvider.get(), trackingInfoProvider.get(), performanceManagerProvider.get());
  }

  public static RegistryAllItemsRequestGetter create(RegistryRequests registryRequests, TransactionToken trackingInfo, PerformanceManager performanceManager) {
    // Hands over the TransactionToken itself, whereas CustomerListsRequestGetterFactory passes
    // only the id read at creation. Reading the id is therefore left to the getter.
    return new RegistryAllItemsRequestGetter(registryRequests, trackingInfo, performanceManager);
  }
}
