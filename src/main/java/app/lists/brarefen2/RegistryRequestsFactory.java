package app.lists.brarefen2;

import com.eldaza.registry.RegistryRequests;

import app.di.ServiceLocator;

import java.util.Objects;

import m2.a.a_2;

@SuppressWarnings("unused")
public final class RegistryRequestsFactory implements a_2<RegistryRequests> {
  private a_2<ServiceLocator> requestsFactoryProvider;

  public RegistryRequestsFactory(a_2<ServiceLocator> requestsFactoryProvider) {
    this.requestsFactoryProvider = requestsFactoryProvider;
  }

  @Override
  public RegistryRequests get() {
    return provideRegistryRequests(requestsFactoryProvider.get());
  }

  public static RegistryRequests provideRegistryRequests(ServiceLocator requestsFactory) {
    // If the locator yields null, the check below throws NullPointerException with this message
    // instead of handing null to callers.
    RegistryRequests registryRequests = requestsFactory.getService(RegistryRequests.class);
    Objects.requireNonNull(registryRequests, "Cannot return null from a non-@Nullable @Provides method");
    return registryRequests;
  }
}
