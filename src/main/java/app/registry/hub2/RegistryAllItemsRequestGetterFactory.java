/*
 * javax.inject.Provider that builds a new RegistryAllItemsRequestGetter from RegistryRequests, a
 * TransactionToken and a PerformanceManager on each get(). The values come fresh from the three
 * providers on every call, and newInstance checks each one for null before constructing the
 * getter.
 */
package app.registry.hub2;

import com.eldaza.registry.RegistryRequests;

import java.util.Objects;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import d.a.registry.items.RegistryAllItemsRequestGetter;

public final class RegistryAllItemsRequestGetterFactory implements javax.inject.Provider<RegistryAllItemsRequestGetter> {
    private javax.inject.Provider<PerformanceManager> performanceManagerProvider;
    private javax.inject.Provider<RegistryRequests> registryRequestsProvider;
    /**
     * Supplies the TransactionToken that is passed to newInstance as trackingInfo.
     */
    private javax.inject.Provider<TransactionToken> trackingInfoProvider;

    public RegistryAllItemsRequestGetterFactory(javax.inject.Provider<PerformanceManager> performanceManagerProvider, javax.inject.Provider<RegistryRequests> registryRequestsProvider, javax.inject.Provider<TransactionToken> trackingInfoProvider) {
        this.performanceManagerProvider = performanceManagerProvider;
        this.registryRequestsProvider = registryRequestsProvider;
        this.trackingInfoProvider = trackingInfoProvider;
    }

    public static RegistryAllItemsRequestGetter newInstance(RegistryRequests registryRequests, TransactionToken trackingInfo, PerformanceManager performanceManager) {
        Objects.requireNonNull(ZalreLiaConstants.Companion);
        // The checks run in parameter order and throw on the first null, naming it as
        // registryRequests, trackingInfo or performanceManager.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registryRequests, "registryRequests");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackingInfo, "trackingInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        return new RegistryAllItemsRequestGetter(registryRequests, trackingInfo, performanceManager);
    }

    @Override
    public RegistryAllItemsRequestGetter get() {
        // The order is requests, token, then performance manager, matching newInstance rather than
        // the fields.
        return newInstance(this.registryRequestsProvider.get(), this.trackingInfoProvider.get(), this.performanceManagerProvider.get());
    }
}
