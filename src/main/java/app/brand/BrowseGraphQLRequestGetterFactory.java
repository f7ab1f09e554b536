/*
 * Supplies the CustomBrandRequestGetter that BrowseCustomRequestFetcherFactory wraps in its cache.
 * The getter is built from the Browse GraphQL request service, the transaction token and the
 * performance manager.
 */
package app.brand;

import com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests;

import app.tracking.TransactionToken;
import app.brand.network.CustomBrandRequestGetter;
import app.perf.metric.PerformanceManager;

import javax.inject.Provider;

/**
 * DI factory to create an instance of {@link CustomBrandRequestGetter}
 */
public final class BrowseGraphQLRequestGetterFactory implements Provider {
    private Provider<BrowseGraphQLRequests> browseGraphQLRequestsProvider;
    private Provider<TransactionToken> trackingInfoProvider;
    private Provider<PerformanceManager> wfPerformanceManagerProvider;

    public static CustomBrandRequestGetter provideBrowseRequestGetter(
            BrowseGraphQLRequests browseGraphQLRequests,
            TransactionToken trackingInfo,
            PerformanceManager wfPerformanceManager) {
        // A new getter is built on every call, so nothing is cached at this level.
        return new CustomBrandRequestGetter(browseGraphQLRequests, trackingInfo, wfPerformanceManager);
    }

    @Override
    public Object get() {
        // The third argument comes from wfPerformanceManagerProvider. Argument order follows the
        // static method, not the field declarations.
        return provideBrowseRequestGetter(browseGraphQLRequestsProvider.get(), trackingInfoProvider.get(), wfPerformanceManagerProvider.get());
    }
}
