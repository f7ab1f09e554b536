package d.a.belbetia;

import app.di.ServiceLocator;

import com.eldaza.belbetia2.network.BelbeTiaRequests;

import java.util.Objects;

import m2.a.a_2;

public final class BelbeTiaRequestsFactory implements a_2<BelbeTiaRequests> {
    private a_2<ServiceLocator> requestsFactoryProvider;

    /**
     * A null service from the locator throws with the message below instead of being returned.
     */
    public static BelbeTiaRequests provideBelbeTiaRequests(ServiceLocator requestsFactory) {
        Objects.requireNonNull(BelbeTiaModule.Companion);
        m.v.c.j.e(requestsFactory, "requestsFactory");
        BelbeTiaRequests service = requestsFactory.getService(BelbeTiaRequests.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }

    @Override
    public BelbeTiaRequests get() {
        // Looks up the locator on every get; this class keeps no copy of the service.
        return provideBelbeTiaRequests(this.requestsFactoryProvider.get());
    }
}
