/*
 * Supplies the ship-now requests object for injection. get pulls a ServiceLocator from the wrapped
 * provider and hands it to provideShipNowRequests, which looks the service up by class and fails
 * fast rather than returning null.
 */
package app.cyroTro.shipNow;

import com.eldaza.registry.cyrotro.shipnow.CyroTroShipNowRequests;

import app.di.ServiceLocator;

import java.util.Objects;

import javax.inject.Provider;

public final class CyroTroShipNowRequestsProvider implements Provider {
   private Provider<ServiceLocator> requestsFactoryProvider;

   public CyroTroShipNowRequestsProvider(Provider<ServiceLocator> requestsFactoryProvider) {
      this.requestsFactoryProvider = requestsFactoryProvider;
   }

   public static CyroTroShipNowRequests provideShipNowRequests(ServiceLocator requestsFactory) {
      CyroTroShipNowRequests requests = requestsFactory.getService(CyroTroShipNowRequests.class);
      // Throws NullPointerException with this message when the locator returns null for the class.
      Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
      return requests;
   }

   @Override
   public Object get() {
      return provideShipNowRequests((ServiceLocator)this.requestsFactoryProvider.get());
   }
}
