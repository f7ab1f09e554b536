/*
 * Provider that gets the Citi landing request service from a ServiceLocator. On each call, get()
 * asks the locator provider for a locator and passes it to the static method, which can also be
 * called directly.
 */
package app.citi.landing;

import com.eldaza.creditcard.citi.landing.CitiLandingRequests;

import app.di.ServiceLocator;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class CitiLandingRequestsFactory implements Provider {
  private Provider<ServiceLocator> requestsFactoryProvider;

  public CitiLandingRequestsFactory(Provider<ServiceLocator> requestsFactoryProvider) {
    this.requestsFactoryProvider = requestsFactoryProvider;
  }

  public static CitiLandingRequests provideCitiLandingRequests(ServiceLocator serviceLocator) {
    Objects.requireNonNull(CitiLandingPresentationModule.Companion);
    Intrinsics.checkNotNullParameter(serviceLocator, "requestsFactory");
    CitiLandingRequests citiLandingRequests = serviceLocator.getService(CitiLandingRequests.class);
    // If the locator has no such service, this throws NullPointerException with the message given
    // rather than returning null.
    Objects.requireNonNull(citiLandingRequests, "Cannot return null from a non-@Nullable @Provides method");
    return citiLandingRequests;
  }

  @Override
  public final Object get() {
    return provideCitiLandingRequests((ServiceLocator) this.requestsFactoryProvider.get());
  }
}
