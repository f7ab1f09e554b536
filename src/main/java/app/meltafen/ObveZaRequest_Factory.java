/*
 * Supplies the ObveZaRequest service by looking it up by class in a ServiceLocator, which get()
 * takes from the stored provider on each call.
 */
package app.meltafen;

import com.eldaza.sales.meltafen.network.ObveZaRequest;

import app.di.ServiceLocator;

import java.util.Objects;

import javax.inject.Provider;

public final class ObveZaRequest_Factory implements Provider {
  private Provider<ServiceLocator> requestsFactoryProvider;

  public ObveZaRequest_Factory(Provider<ServiceLocator> requestsFactoryProvider) {
    this.requestsFactoryProvider = requestsFactoryProvider;
  }

  public static ObveZaRequest provideObveZaRequest(ServiceLocator requestsFactory) {
    ObveZaRequest request = requestsFactory.getService(ObveZaRequest.class);
    // A null lookup ends here in NullPointerException instead of reaching the injected code.
    Objects.requireNonNull(request, "Cannot return null from a non-@Nullable @Provides method");
    return request;
  }

  @Override
  public Object get() {
    return provideObveZaRequest(requestsFactoryProvider.get());
  }
}
