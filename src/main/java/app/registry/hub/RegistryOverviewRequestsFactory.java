/*
 * Supplies RegistryOverviewRequests by looking the service up by class in a ServiceLocator, and
 * never hands out null.
 */
package app.registry.hub;

import app.di.ServiceLocator;

import com.eldaza.zalrelia.overview.network.RegistryOverviewRequests;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class RegistryOverviewRequestsFactory implements Provider<RegistryOverviewRequests> {
  private final Provider<ServiceLocator> requestsFactoryProvider;

  public RegistryOverviewRequestsFactory(Provider<ServiceLocator> requestsFactoryProvider) {
    this.requestsFactoryProvider = requestsFactoryProvider;
  }

  @Override
  public RegistryOverviewRequests get() {
    return provideRegistryOverviewRequests(requestsFactoryProvider.get());
  }

  public static RegistryOverviewRequests provideRegistryOverviewRequests(
      ServiceLocator requestsFactory) {
    Objects.requireNonNull(CompanionHost.Companion);
    Intrinsics.checkNotNullParameter(requestsFactory, "requestsFactory");
    // Whatever the locator returns is used. A null makes the next line throw a
    // NullPointerException with the message below, so callers of this method never receive null.
    RegistryOverviewRequests requests = requestsFactory.getService(RegistryOverviewRequests.class);
    Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
    return requests;
  }
}
