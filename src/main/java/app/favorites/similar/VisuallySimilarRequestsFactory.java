/*
 * javax.inject Provider that obtains VisuallySimilarProductsRequests from a ServiceLocator. get()
 * resolves the locator and passes it to the static provideRequests, which looks the service up by
 * its class and rejects a null result.
 */
package app.favorites.similar;

import com.eldaza.visualrecommendations.similarrecommendations.VisuallySimilarProductsRequests;

import app.di.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

public final class VisuallySimilarRequestsFactory implements Provider<VisuallySimilarProductsRequests> {
    private Provider<ServiceLocator> requestsFactoryProvider;

    public VisuallySimilarRequestsFactory(Provider<ServiceLocator> requestsFactoryProvider) {
        this.requestsFactoryProvider = requestsFactoryProvider;
    }

    public static VisuallySimilarProductsRequests provideRequests(ServiceLocator serviceLocator) {
        // Touching the module companion ensures VisuallySimilarModule is loaded before the lookup.
        Objects.requireNonNull(VisuallySimilarModule.Companion);
        Intrinsics.checkNotNullParameter(serviceLocator, "requestsFactory");
        // The lookup is keyed by the class object, so the locator must have a service registered
        // under exactly this type.
        VisuallySimilarProductsRequests requests = serviceLocator.getService(VisuallySimilarProductsRequests.class);
        // If the lookup returns null, this throws with the given message instead of handing null
        // to anything that depends on the requests.
        Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
        return requests;
    }

    @Override
    public VisuallySimilarProductsRequests get() {
        // A new lookup runs on every get() call, and nothing is cached here.
        return provideRequests(this.requestsFactoryProvider.get());
    }
}
