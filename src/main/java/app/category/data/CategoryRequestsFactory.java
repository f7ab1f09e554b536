/*
 * Looks up the CategoryRequests service from a ServiceLocator for injection. It fails fast if the
 * locator returns none.
 */
package app.category.data;

import com.eldaza.category.v2.network.CategoryRequests;

import app.di.ServiceLocator;

import java.util.Objects;

import javax.inject.Provider;

public final class CategoryRequestsFactory implements Provider<CategoryRequests> {
    private Provider<ServiceLocator> requestsFactoryProvider;

    public CategoryRequestsFactory(Provider<ServiceLocator> requestsFactoryProvider) {
        this.requestsFactoryProvider = requestsFactoryProvider;
    }

    public static CategoryRequests createRequests(ServiceLocator requestsFactory) {
            CategoryRequests requests = requestsFactory.getService(CategoryRequests.class);
            // A null result becomes an immediate NullPointerException carrying this message,
            // instead of reaching callers that expect a value.
            Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
            return requests;
    }

    @Override
    public CategoryRequests get() {
        return createRequests(requestsFactoryProvider.get());
    }
}
