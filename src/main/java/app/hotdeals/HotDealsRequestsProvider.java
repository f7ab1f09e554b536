/*
 * Supplies the HotDealsRequests service by asking the ServiceLocator from the injected provider
 * for that class on each get().
 */
package app.hotdeals;

import com.eldaza.models.retrofit.networkcalls.HotDealsRequests;

import app.di.ServiceLocator;

import java.util.Objects;

import javax.inject.Provider;

public final class HotDealsRequestsProvider implements Provider {

  private Provider<ServiceLocator> requestsFactoryProvider;

  public HotDealsRequestsProvider(Provider<ServiceLocator> requestsFactoryProvider) {
    this.requestsFactoryProvider = requestsFactoryProvider;
  }

  public static HotDealsRequests provideHotDealsRequests(ServiceLocator requestsFactory) {
    HotDealsRequests requests = requestsFactory.getService(HotDealsRequests.class);
    // A null from the locator fails here with NullPointerException and this message, not later at
    // a call site.
    Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
    return requests;
  }

  @Override
  public Object get() {
    return provideHotDealsRequests(requestsFactoryProvider.get());
  }
}
