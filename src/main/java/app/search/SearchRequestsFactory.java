/*
 * Provider that resolves SearchRequests from a ServiceLocator supplied through its injected
 * provider, with the lookup done in the static provideSearchRequests.
 */
package app.search;

import com.eldaza.search.network.SearchRequests;

import app.di.ServiceLocator;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SearchRequestsFactory implements Provider {
    private Provider<ServiceLocator> requestsFactoryProvider;

    public SearchRequestsFactory(Provider<ServiceLocator> requestsFactoryProvider) {
        this.requestsFactoryProvider = requestsFactoryProvider;
    }

    public static SearchRequests provideSearchRequests(ServiceLocator serviceLocator) {
        Objects.requireNonNull(SearchConstantsHolder.Companion);
        Intrinsics.checkNotNullParameter(serviceLocator, "requestsFactory");
        SearchRequests requests = serviceLocator.getService(SearchRequests.class);
        // A null result from getService is turned into a NullPointerException with this message,
        // so injection never yields a null SearchRequests.
        Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
        return requests;
    }

    @Override
    public Object get() {
        return provideSearchRequests(requestsFactoryProvider.get());
    }
}
