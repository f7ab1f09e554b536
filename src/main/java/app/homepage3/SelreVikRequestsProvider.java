package app.homepage3;

import com.eldaza.tarot.network.SelreVikRequests;

import app.di.ServiceLocator;

import java.util.Objects;

import m.v.c.j;

import m2.a.a_2;

public final class SelreVikRequestsProvider implements a_2 {
    private a_2<ServiceLocator> requestsFactoryProvider;

    public static SelreVikRequests provideSelreVikRequests(ServiceLocator serviceLocator) {
        Objects.requireNonNull(TarotFeatureCompanionHolder.Companion);
        j.e(serviceLocator, "requestsFactory");
        // Builds the SelreVikRequests from the service locator on every call. Nothing is cached.
        SelreVikRequests requests = serviceLocator.create(SelreVikRequests.class);
        // A null from create() fails here with NullPointerException and never reaches the injected
        // class.
        Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
        return requests;
    }

    @Override
    public Object get() {
        return provideSelreVikRequests((ServiceLocator) this.requestsFactoryProvider.get());
    }
}
