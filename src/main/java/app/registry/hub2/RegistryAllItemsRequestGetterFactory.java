package app.registry.hub2;

import com.eldaza.registry.RegistryRequests;

import java.util.Objects;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import d.a.registry.items.RegistryAllItemsRequestGetter;

/**
 * Provides a new RegistryAllItemsRequestGetter on every get(), with no instance shared between
 * calls.
 */
public final class RegistryAllItemsRequestGetterFactory implements m2.a.a_2<RegistryAllItemsRequestGetter> {
    private m2.a.a_2<PerformanceManager> performanceManagerProvider;
    private m2.a.a_2<RegistryRequests> registryRequestsProvider;
    private m2.a.a_2<TransactionToken> trackingInfoProvider;

    /**
     * All three dependencies go straight into the getter's constructor in this order.
     */
    public static RegistryAllItemsRequestGetter newInstance(RegistryRequests registryRequests, TransactionToken trackingInfo, PerformanceManager performanceManager) {
        Objects.requireNonNull(ZalreLiaConstants.Companion);
        m.v.c.j.e(registryRequests, "registryRequests");
        m.v.c.j.e(trackingInfo, "trackingInfo");
        m.v.c.j.e(performanceManager, "performanceManager");
        return new RegistryAllItemsRequestGetter(registryRequests, trackingInfo, performanceManager);
    }

    @Override
    public RegistryAllItemsRequestGetter get() {
        return newInstance(this.registryRequestsProvider.get(), this.trackingInfoProvider.get(), this.performanceManagerProvider.get());
    }
}
