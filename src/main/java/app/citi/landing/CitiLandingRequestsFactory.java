package app.citi.landing;

import com.eldaza.creditcard.citi.landing.CitiLandingRequests;

import app.di.ServiceLocator;
import java.util.Objects;
import m.v.c.j;
import m2.a.a_2;

public final class CitiLandingRequestsFactory implements a_2 {
  private a_2<ServiceLocator> requestsFactoryProvider;

  /**
   * Builds the requests service through the service locator. A null result throws
   * NullPointerException with the message below instead of being injected.
   */
  public static CitiLandingRequests provideCitiLandingRequests(ServiceLocator serviceLocator) {
    Objects.requireNonNull(CitiLandingPresentationModule.Companion);
    j.e(serviceLocator, "requestsFactory");
    CitiLandingRequests citiLandingRequests = serviceLocator.create(CitiLandingRequests.class);
    Objects.requireNonNull(citiLandingRequests, "Cannot return null from a non-@Nullable @Provides method");
    return citiLandingRequests;
  }

  @Override
  public final Object get() {
    return provideCitiLandingRequests((ServiceLocator) this.requestsFactoryProvider.get());
  }
}
