package app.homepage3;

import com.eldaza.tarot.network.TarotRequests;

import app.di.ServiceLocator;

import java.util.Objects;

import m.v.c.j;

import m2.a.a_2;

public final class TarotRequestsProvider implements a_2 {
    private a_2<ServiceLocator> requestsFactoryProvider;

    public static TarotRequests provideTarotRequests(ServiceLocator serviceLocator) {
        Objects.requireNonNull(TarotFeatureCompanionHolder.Companion);
        j.e(serviceLocator, "requestsFactory");
        // Creates a new TarotRequests from the service locator each time this is called.
        TarotRequests requests = serviceLocator.create(TarotRequests.class);
        // A null from create() throws NullPointerException with this message instead of being
        // injected.
        Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
        return requests;
    }

    @Override
    public Object get() {
        return provideTarotRequests((ServiceLocator) this.requestsFactoryProvider.get());
    }
}
