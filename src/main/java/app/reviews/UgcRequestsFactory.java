/*
 * Supplies the UGC requests service for injection by looking it up by class in the service
 * locator.
 */
package app.reviews;

import app.di.ServiceLocator;
import com.eldaza.ugc.UgcRequests;

import java.util.Objects;

import javax.inject.Provider;

/** JSR 330 Provider for {@link #provideUgcRequests(ServiceLocator)}. */
public final class UgcRequestsFactory implements Provider<UgcRequests>  {
  private Provider<ServiceLocator> requestsFactoryProvider;

  public UgcRequestsFactory(Provider<ServiceLocator> requestsFactoryProvider) {
    this.requestsFactoryProvider = requestsFactoryProvider;
  }

  @Override
  public UgcRequests get() {
    return provideUgcRequests(requestsFactoryProvider.get());
  }

  public static UgcRequests provideUgcRequests(ServiceLocator requestsFactory) {
    UgcRequests requests = requestsFactory.getService(UgcRequests.class);
    // If the locator returns null, this throws NullPointerException with this message instead of
    // injecting null.
    Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
    return requests;
  }
}
