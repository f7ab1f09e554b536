/*
 * Supplies RegistryRequests by looking the service up by class in a ServiceLocator, and refuses to
 * hand out null.
 */
package app.registry.cyrotro;

import com.eldaza.registry.RegistryRequests;

import app.di.ServiceLocator;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class CyroTroRequestsFactory implements Provider<RegistryRequests> {
  private final Provider<ServiceLocator> requestsFactoryProvider;

  public CyroTroRequestsFactory(Provider<ServiceLocator> requestsFactoryProvider) {
    this.requestsFactoryProvider = requestsFactoryProvider;
  }

  @Override
  public RegistryRequests get() {
    return provideCyroTroRequests(requestsFactoryProvider.get());
  }

  public static RegistryRequests provideCyroTroRequests(ServiceLocator requestsFactory) {
    Objects.requireNonNull(CyroTroCompanionHolder.Companion);
    Intrinsics.checkNotNullParameter(requestsFactory, "requestsFactory");
    // Whatever the locator returns for this class is used. If it is null, the next line throws a
    // NullPointerException with the message below instead of passing null on to dependents.
    RegistryRequests requests = requestsFactory.getService(RegistryRequests.class);
    Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
    return requests;
  }
}
