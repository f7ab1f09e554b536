/*
 * Builds a YourGiftsRequestGetter from overview requests, a transaction token and a performance
 * manager, taken from their providers at each get call. The static method constructs the getter,
 * and get only resolves the providers and passes them in the getter's constructor order.
 */
package app.registry.hub;

import com.eldaza.zalrelia.overview.network.RegistryOverviewRequests;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import app.core.registry.overview.requests.YourGiftsRequestGetter;

import javax.inject.Provider;

public final class OverviewRequestGetter_Factory implements Provider {
    private Provider<RegistryOverviewRequests> overviewRequestsProvider;
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<TransactionToken> trackingInfoProvider;

    /**
     * Unlike the browse and creator getter factories, this constructor already takes the tracking
     * provider before the performance provider, the same order the getter expects.
     */
    public OverviewRequestGetter_Factory(Provider<RegistryOverviewRequests> overviewRequestsProvider, Provider<TransactionToken> trackingInfoProvider, Provider<PerformanceManager> performanceManagerProvider) {
        this.overviewRequestsProvider = overviewRequestsProvider;
        this.trackingInfoProvider = trackingInfoProvider;
        this.performanceManagerProvider = performanceManagerProvider;
    }

    public static YourGiftsRequestGetter provideOverviewRequestGetter(RegistryOverviewRequests registryOverviewRequests, TransactionToken transactionToken, PerformanceManager performanceManager) {
        return new YourGiftsRequestGetter(registryOverviewRequests, transactionToken, performanceManager);
    }

    @Override
    public Object get() {
        return provideOverviewRequestGetter(this.overviewRequestsProvider.get(), this.trackingInfoProvider.get(), this.performanceManagerProvider.get());
    }
}
