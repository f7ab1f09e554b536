/*
 * Provider of TarotRequests. get() fetches a ServiceLocator from the injected provider on each
 * call and passes it to the static provideTarotRequests, which asks the locator for the
 * TarotRequests service.
 */
package app.homepage3;

import com.eldaza.tarot.network.TarotRequests;

import app.di.ServiceLocator;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class TarotRequestsProvider implements Provider {
    private Provider<ServiceLocator> requestsFactoryProvider;

    public TarotRequestsProvider(Provider<ServiceLocator> requestsFactoryProvider) {
        this.requestsFactoryProvider = requestsFactoryProvider;
    }

    public static TarotRequests provideTarotRequests(ServiceLocator serviceLocator) {
        Objects.requireNonNull(TarotFeatureCompanionHolder.Companion);
        Intrinsics.checkNotNullParameter(serviceLocator, "requestsFactory");
        // The lookup runs on every call and nothing is cached here, so each get() returns whatever
        // the locator returns at that time.
        TarotRequests requests = serviceLocator.getService(TarotRequests.class);
        // A null from getService() throws NullPointerException with this message instead of being
        // injected.
        Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
        return requests;
    }

    @Override
    public Object get() {
        return provideTarotRequests((ServiceLocator) this.requestsFactoryProvider.get());
    }
}
