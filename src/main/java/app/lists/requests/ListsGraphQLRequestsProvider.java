/*
 * Supplies SFListsGraphQLRequests through the raw Provider interface. On every call, get pulls a
 * ServiceLocator from the wrapped provider and asks it for that service, and it throws
 * NullPointerException when getService returns null.
 */
package app.lists.requests;

import javax.inject.Provider;
import com.eldaza.listservice.network.requests.SFListsGraphQLRequests;

import java.util.Objects;

import app.di.ServiceLocator;

public final class ListsGraphQLRequestsProvider implements javax.inject.Provider {
    private Provider<ServiceLocator> requestsFactoryProvider;

    public ListsGraphQLRequestsProvider(Provider<ServiceLocator> requestsFactoryProvider) {
        this.requestsFactoryProvider = requestsFactoryProvider;
    }

    public static SFListsGraphQLRequests provideRequests(ServiceLocator serviceLocator) {
        SFListsGraphQLRequests listService = serviceLocator.getService(SFListsGraphQLRequests.class);
        Objects.requireNonNull(listService, "Cannot return null from a non-@Nullable @Provides method");
        return listService;
    }

    @Override
    public Object get() {
        // A fresh ServiceLocator is fetched on each call and nothing is cached here; because the
        // Provider type is raw, the result comes back as Object.
        return provideRequests(this.requestsFactoryProvider.get());
    }
}
