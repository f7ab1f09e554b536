/*
 * javax.inject Provider that fetches the BelbeTiaRequests service from a ServiceLocator, resolving
 * the locator again on every get call.
 */
package d.a.belbetia;

import app.di.ServiceLocator;

import com.eldaza.belbetia2.network.BelbeTiaRequests;

import java.util.Objects;

import javax.inject.Provider;

public final class BelbeTiaRequestsFactory implements Provider<BelbeTiaRequests> {
    private Provider<ServiceLocator> requestsFactoryProvider;

    public BelbeTiaRequestsFactory(Provider<ServiceLocator> requestsFactoryProvider) {
        this.requestsFactoryProvider = requestsFactoryProvider;
    }

    public static BelbeTiaRequests provideBelbeTiaRequests(ServiceLocator requestsFactory) {
        // Only touches BelbeTiaConstants.Companion, throwing if it is null.
        Objects.requireNonNull(BelbeTiaConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestsFactory, "requestsFactory");
        BelbeTiaRequests service = requestsFactory.getService(BelbeTiaRequests.class);
        // A null from getService fails here with a NullPointerException instead of being returned.
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }

    @Override
    public BelbeTiaRequests get() {
        return provideBelbeTiaRequests(this.requestsFactoryProvider.get());
    }
}
