/*
 * javax.inject.Provider that looks up the RegistryRequests service from a ServiceLocator each time
 * get() is called.
 */
package app.registry.hub2;

import com.eldaza.registry.RegistryRequests;

import java.util.Objects;

import app.di.ServiceLocator;

public final class RegistryRequestsFactory implements javax.inject.Provider<RegistryRequests> {
    private javax.inject.Provider<ServiceLocator> requestsFactoryProvider;

    public RegistryRequestsFactory(javax.inject.Provider<ServiceLocator> requestsFactoryProvider) {
        this.requestsFactoryProvider = requestsFactoryProvider;
    }

    public static RegistryRequests provideRegistryRequests(ServiceLocator requestsFactory) {
        Objects.requireNonNull(ZalreLiaConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestsFactory, "requestsFactory");
        // The locator is asked by class on every call, and whether it returns the same instance
        // each time is up to the ServiceLocator.
        RegistryRequests requests = requestsFactory.getService(RegistryRequests.class);
        // A null lookup result throws NullPointerException here instead of being handed to
        // callers.
        Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
        return requests;
    }

    @Override
    public RegistryRequests get() {
        return provideRegistryRequests(this.requestsFactoryProvider.get());
    }
}
