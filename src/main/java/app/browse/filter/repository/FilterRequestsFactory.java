/*
 * Supplies the FilterRequests service by asking a ServiceLocator for the FilterRequests class.
 */
package app.browse.filter.repository;

import com.eldaza.models.retrofit.networkcalls.FilterRequests;

import app.di.ServiceLocator;

import java.util.Objects;

import javax.inject.Provider;

public final class FilterRequestsFactory implements Provider {
  private Provider<ServiceLocator> requestsFactoryProvider;

  public FilterRequestsFactory() {
  }

  public FilterRequestsFactory(Provider<ServiceLocator> requestsFactoryProvider) {
    this.requestsFactoryProvider = requestsFactoryProvider;
  }

  public static FilterRequests provideFilterRequests(ServiceLocator requestsFactory) {
    FilterRequests requests = requestsFactory.getService(FilterRequests.class);
    // A null service from the locator fails here with NullPointerException and this message, at
    // provision time rather than at the first call on the service.
    Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
    return requests;
  }

  @Override
  public Object get() {
    return provideFilterRequests(requestsFactoryProvider.get());
  }
}
