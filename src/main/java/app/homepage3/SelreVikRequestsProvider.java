package app.homepage3;

import com.eldaza.tarot.network.SelreVikRequests;

import app.di.ServiceLocator;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class SelreVikRequestsProvider implements Provider {
    private Provider<ServiceLocator> requestsFactoryProvider;

    public static SelreVikRequests provideSelreVikRequests(ServiceLocator serviceLocator) {
        Objects.requireNonNull(TarotFeatureCompanionHolder.Companion);
        Intrinsics.checkNotNullParameter(serviceLocator, "requestsFactory");
        // Builds the SelreVikRequests from the service locator on every call. Nothing is cached.
        SelreVikRequests requests = serviceLocator.getService(SelreVikRequests.class);
        // A null from getService() fails here with NullPointerException and never reaches the injected
        // class.
        Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
        return requests;
    }

    @Override
    public Object get() {
        return provideSelreVikRequests((ServiceLocator) this.requestsFactoryProvider.get());
    }
}
