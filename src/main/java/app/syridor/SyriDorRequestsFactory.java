/*
 * Supplies the upcoming sales request service by looking it up by class in a ServiceLocator and
 * refusing a null result.
 */
package app.syridor;

import com.eldaza.sales.upcoming.network.SyriDorRequests;

import app.di.ServiceLocator;

import java.util.Objects;

import javax.inject.Provider;

public final class SyriDorRequestsFactory implements Provider {
    private Provider<ServiceLocator> requestsFactoryProvider;

    public static SyriDorRequests provideSyriDorRequests(ServiceLocator serviceLocator) {
        SyriDorRequests requests = serviceLocator.getService(SyriDorRequests.class);
        // A null lookup throws NullPointerException with this message here, instead of handing
        // null to code that expects the service to exist.
        Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
        return requests;
    }

    @Override
    public Object get() {
        return provideSyriDorRequests(this.requestsFactoryProvider.get());
    }
}
