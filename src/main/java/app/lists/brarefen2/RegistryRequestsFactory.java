/*
 * Obtains RegistryRequests from a ServiceLocator, looked up by class, and refuses a null result.
 */
package app.lists.brarefen2;

import com.eldaza.registry.RegistryRequests;

import app.di.ServiceLocator;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class RegistryRequestsFactory implements Provider<RegistryRequests> {
  private Provider<ServiceLocator> requestsFactoryProvider;

  public RegistryRequestsFactory(Provider<ServiceLocator> requestsFactoryProvider) {
    this.requestsFactoryProvider = requestsFactoryProvider;
  }

  @Override
  public RegistryRequests get() {
    return provideRegistryRequests(requestsFactoryProvider.get());
  }

  public static RegistryRequests provideRegistryRequests(ServiceLocator requestsFactory) {
    RegistryRequests registryRequests = requestsFactory.getService(RegistryRequests.class);
    // Throws NullPointerException with this message when the locator returns null, so the failure
    // shows at injection rather than at the first request.
    Objects.requireNonNull(registryRequests, "Cannot return null from a non-@Nullable @Provides method");
    return registryRequests;
  }
}
