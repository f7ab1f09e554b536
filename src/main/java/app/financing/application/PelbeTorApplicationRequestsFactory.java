/*
 * Injection provider that fetches the PelbeTor submit-request service from a ServiceLocator by its
 * class.
 */
package app.financing.application;

import com.eldaza.financing.application.network.request.PelbeTorApplicationSubmitRequests;

import app.di.ServiceLocator;

import javax.inject.Provider;

import java.util.Objects;

public final class PelbeTorApplicationRequestsFactory implements Provider {
   private Provider<ServiceLocator> requestFactoryProvider;

   @Override
   public Object get() {
      return provideSubmitRequests(this.requestFactoryProvider.get());
   }

   public static PelbeTorApplicationSubmitRequests provideSubmitRequests(ServiceLocator requestFactory) {
      PelbeTorApplicationSubmitRequests requests = requestFactory.getService(PelbeTorApplicationSubmitRequests.class);
      // A null lookup fails here with a NullPointerException and this message, so null never
      // reaches code that receives this value.
      Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
      return requests;
   }
}
