/*
 * Resolves ObnerenRequests through a ServiceLocator. get() takes the locator from its provider,
 * and create looks up the implementation by its class and refuses a null result.
 */
package app.obneren;

import com.eldaza.obneren.network.ObnerenRequests;

import app.di.ServiceLocator;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ObnerenRequestsFactory implements Provider {
    private Provider<ServiceLocator> requestsFactoryProvider;

    public ObnerenRequestsFactory(Provider<ServiceLocator> requestsFactoryProvider) {
        this.requestsFactoryProvider = requestsFactoryProvider;
    }

    /**
     * Asks the service locator for a ObnerenRequests implementation; each get() asks again.
     */
    public static ObnerenRequests create(ServiceLocator requestsFactory) {
        Objects.requireNonNull(ObnerenConfig.Companion);
        Intrinsics.checkNotNullParameter(requestsFactory, "requestsFactory");
        ObnerenRequests requests = requestsFactory.getService(ObnerenRequests.class);
        // A locator with no ObnerenRequests service makes this throw NullPointerException with the
        // provider message instead of returning null to the injector.
        Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
        return requests;
    }

    @Override
    public Object get() {
        return create(this.requestsFactoryProvider.get());
    }
}
