/*
 * Creates a CreatorRegistrantGetter from registry requests, a transaction token and a performance
 * manager, pulling each from its provider whenever get is called. The static method builds the
 * getter, so get and any direct caller construct it the same way.
 */
package app.registry;

import com.eldaza.registry.RegistryRequests;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import app.registry.hub.creator.CreatorRegistrantGetter;

import javax.inject.Provider;

public final class RegistryCreatorRequestGetter_Factory implements Provider {
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<RegistryRequests> registryRequestsProvider;
    private Provider<TransactionToken> trackingInfoProvider;

    public RegistryCreatorRequestGetter_Factory(Provider<PerformanceManager> performanceManagerProvider, Provider<RegistryRequests> registryRequestsProvider, Provider<TransactionToken> trackingInfoProvider) {
        this.performanceManagerProvider = performanceManagerProvider;
        this.registryRequestsProvider = registryRequestsProvider;
        this.trackingInfoProvider = trackingInfoProvider;
    }

    public static CreatorRegistrantGetter provideRegistryCreatorRequestGetter(RegistryRequests registryRequests, TransactionToken transactionToken, PerformanceManager performanceManager) {
        return new CreatorRegistrantGetter(registryRequests, transactionToken, performanceManager);
    }

    @Override
    public Object get() {
        // The constructor stores the providers as performance, requests, tracking, but the
        // getter's constructor wants requests, token, performance; this line does the reordering.
        return provideRegistryCreatorRequestGetter(this.registryRequestsProvider.get(), this.trackingInfoProvider.get(), this.performanceManagerProvider.get());
    }
}
