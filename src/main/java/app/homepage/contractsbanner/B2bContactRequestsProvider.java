/*
 * Supplies B2bContactRequests for dependency injection by looking the service up in a
 * ServiceLocator.
 */
package app.homepage.contractsbanner;

import com.eldaza.homepage.network.B2bContactRequests;

import java.util.Objects;

import app.di.ServiceLocator;
import javax.inject.Provider;

public final class B2bContactRequestsProvider implements Provider {
    private Provider<ServiceLocator> requestsFactoryProvider;

    public B2bContactRequestsProvider(Provider<ServiceLocator> requestsFactoryProvider) {
        this.requestsFactoryProvider = requestsFactoryProvider;
    }

    public static B2bContactRequests provideB2bContactRequests(ServiceLocator serviceLocator) {
        B2bContactRequests b2bContactRequests = serviceLocator.getService(B2bContactRequests.class);
        // A lookup that yields null fails here with a NullPointerException, so null is never
        // handed to the injected code.
        Objects.requireNonNull(b2bContactRequests, "Cannot return null from a non-@Nullable @Provides method");
        return b2bContactRequests;
    }

    @Override
    public Object get() {
        // The locator is fetched from its provider on each call, so every get() does a fresh
        // service lookup.
        return provideB2bContactRequests(this.requestsFactoryProvider.get());
    }
}
