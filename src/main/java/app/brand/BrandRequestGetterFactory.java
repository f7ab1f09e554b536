/*
 * Supplies the BrandRequestGetter that BrandRequestFetcherFactory wraps, built from the GraphQL
 * request service, the transaction token and the performance manager.
 */
package app.brand;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import app.tracking.TransactionToken;
import app.brand.network.BrandRequestGetter;
import app.perf.metric.PerformanceManager;

import javax.inject.Provider;

/**
 * DI factory to create an instance of {@link BrandRequestGetter}
 */
public final class BrandRequestGetterFactory implements Provider {
    private Provider<GraphQLRequests> graphQLRequestsProvider;
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<TransactionToken> trackingInfoProvider;

    public static BrandRequestGetter provideBrandRequestGetter(
            GraphQLRequests graphQLRequests,
            TransactionToken trackingInfo,
            PerformanceManager performanceManager) {
        // A fresh getter is built on each call. Whether the three dependencies are shared depends
        // on their own providers.
        return new BrandRequestGetter(graphQLRequests, trackingInfo, performanceManager);
    }

    @Override
    public Object get() {
        // Arguments follow the static method's order, with trackingInfo before performanceManager,
        // not the order in which the fields are declared.
        return provideBrandRequestGetter(graphQLRequestsProvider.get(), trackingInfoProvider.get(), performanceManagerProvider.get());
    }
}
