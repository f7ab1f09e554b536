/*
 * Supplies UgcRequests by looking them up in a ServiceLocator taken from a provider on each get
 * call. The lookup result must be non-null.
 */
package app.ugc.faq;

import com.eldaza.ugc.UgcRequests;

import app.di.ServiceLocator;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class UgcRequestsFactory implements Provider {
    private Provider<ServiceLocator> requestsFactoryProvider;

    public UgcRequestsFactory(Provider<ServiceLocator> requestsFactoryProvider) {
        this.requestsFactoryProvider = requestsFactoryProvider;
    }

    public static UgcRequests provideUgcRequests(ServiceLocator serviceLocator) {
        Objects.requireNonNull(ResponseHelper.Companion);
        // Throws if the locator is null, and the message names the parameter as requestsFactory.
        Intrinsics.checkNotNullParameter(serviceLocator, "requestsFactory");
        UgcRequests requests = serviceLocator.getService(UgcRequests.class);
        // A null lookup result fails here with this message, rather than being handed to the
        // caller.
        Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
        return requests;
    }

    @Override
    public Object get() {
        return provideUgcRequests(this.requestsFactoryProvider.get());
    }
}
