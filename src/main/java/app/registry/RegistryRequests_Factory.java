/*
 * Supplies RegistryRequests by looking it up in a ServiceLocator obtained from the injected
 * provider. The result is checked for null, so a missing service fails at injection with a
 * NullPointerException carrying the given message instead of at first use.
 */
package app.registry;

import com.eldaza.registry.RegistryRequests;

import app.di.ServiceLocator;

import java.util.Objects;

import javax.inject.Provider;

public final class RegistryRequests_Factory implements Provider {
    private Provider<ServiceLocator> requestsFactoryProvider;

    public RegistryRequests_Factory(Provider<ServiceLocator> requestsFactoryProvider) {
        this.requestsFactoryProvider = requestsFactoryProvider;
    }

    public static RegistryRequests provideRegistryRequests(ServiceLocator serviceLocator) {
        RegistryRequests provideRegistryRequests = serviceLocator.getService(RegistryRequests.class);
        Objects.requireNonNull(provideRegistryRequests, "Cannot return null from a non-@Nullable @Provides method");
        return provideRegistryRequests;
    }

    @Override
    public Object get() {
        return provideRegistryRequests(this.requestsFactoryProvider.get());
    }
}
