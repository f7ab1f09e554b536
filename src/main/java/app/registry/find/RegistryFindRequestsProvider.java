/*
 * Injectable provider that gets the registry find requests service from a service locator, which
 * it resolves from its injected provider on each get call.
 */
package app.registry.find;

import app.di.ServiceLocator;
import com.eldaza.registry.find.RegistryFindRequests;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RegistryFindRequestsProvider implements Provider<RegistryFindRequests> {
    private final Provider<ServiceLocator> requestsFactoryProvider;

    @Inject
    public RegistryFindRequestsProvider(Provider<ServiceLocator> requestsFactoryProvider) {
        this.requestsFactoryProvider = requestsFactoryProvider;
    }

    @Override
    public RegistryFindRequests get() {
        // A fresh locator is fetched on every call, and the result is not cached here.
        return provideRegistryFindRequests(this.requestsFactoryProvider.get());
    }

    /**
     * Static so that it can be called without a provider instance. It throws NullPointerException
     * with the given message when the locator returns no service, so callers never receive null.
     */
    public static RegistryFindRequests provideRegistryFindRequests(ServiceLocator requestsFactory) {
        RegistryFindRequests requests = requestsFactory.getService(RegistryFindRequests.class);
        Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
        return requests;
    }
}
