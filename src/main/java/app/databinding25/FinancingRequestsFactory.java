/*
 * Supplies a FinancingRequests instance for dependency injection. get() takes a ServiceLocator
 * from the wrapped provider and passes it to the static provideFinancingRequests, which asks the
 * locator for the FinancingRequests service.
 */
package app.databinding25;

import app.di.ServiceLocator;

import com.eldaza.financing.FinancingRequests;

import java.util.Objects;

import javax.inject.Provider;

public final class FinancingRequestsFactory implements Provider {
  private Provider<ServiceLocator> requestsFactoryProvider;

  public FinancingRequestsFactory(Provider<ServiceLocator> requestsFactoryProvider) {
    this.requestsFactoryProvider = requestsFactoryProvider;
  }

    @Override
  public Object get() {
    return provideFinancingRequests(requestsFactoryProvider.get());
  }

  public static FinancingRequests provideFinancingRequests(ServiceLocator requestsFactory) {
    FinancingRequests requests = requestsFactory.getService(FinancingRequests.class);
    // If the lookup returns null, this throws NullPointerException with this message instead of
    // handing null back.
    Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
    return requests;
  }
}
