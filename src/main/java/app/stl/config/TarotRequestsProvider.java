/*
 * Supplies the tarot request client by looking it up by class in the ServiceLocator obtained from
 * its provider.
 */
package app.stl.config;

import com.eldaza.tarotdomain.network.TarotRequests;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import app.di.ServiceLocator;

public final class TarotRequestsProvider implements Provider {
    private Provider<ServiceLocator> requestsFactoryProvider;

    @Override
    public Object get() {
        return provideTarotRequests(requestsFactoryProvider.get());
    }

    public static TarotRequests provideTarotRequests(ServiceLocator requestsFactory) {
        Objects.requireNonNull(TarotRequestsModule.INSTANCE);
        Intrinsics.checkNotNullParameter(requestsFactory, "requestsFactory");
        TarotRequests requests = requestsFactory.getService(TarotRequests.class);
        // A lookup that finds nothing throws here with this message, so consumers of the provider
        // never receive null.
        Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
        return requests;
    }
}
