/*
 * Supplies CustomerRequests for injection by asking a ServiceLocator, obtained from its provider
 * on each get(), for the service registered under CustomerRequests.class.
 */
package app.auth;

import app.di.ServiceLocator;
import com.eldaza.customer.network.request.CustomerRequests;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerRequestsProvider implements Provider<CustomerRequests> {
    private Provider<ServiceLocator> requestsFactoryProvider;

    public CustomerRequestsProvider(Provider<ServiceLocator> requestsFactoryProvider) {
        this.requestsFactoryProvider = requestsFactoryProvider;
    }

    public static CustomerRequests provideCustomerRequests(ServiceLocator serviceLocator) {
        Objects.requireNonNull(AuthModule.Companion);
        Intrinsics.checkNotNullParameter(serviceLocator, "requestsFactory");
        CustomerRequests customerRequests = (CustomerRequests) serviceLocator.getService(CustomerRequests.class);
        Objects.requireNonNull(customerRequests, "Cannot return null from a non-@Nullable @Provides method");
        return customerRequests;
    }

    @Override
    public CustomerRequests get() {
        return provideCustomerRequests(this.requestsFactoryProvider.get());
    }
}
