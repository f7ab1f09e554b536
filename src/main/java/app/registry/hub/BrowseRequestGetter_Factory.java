/*
 * Builds an EventBrowseRequestGetter from browse GraphQL requests, a transaction token and a
 * performance manager, each taken fresh from its provider on every get call. The static method
 * performs the construction, and get only resolves its inputs and puts them in order.
 */
package app.registry.hub;

import com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import app.core.registry.overview.requests.EventBrowseRequestGetter;

import javax.inject.Provider;

public final class BrowseRequestGetter_Factory implements Provider {
    private Provider<BrowseGraphQLRequests> browseRequestsProvider;
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<TransactionToken> trackingInfoProvider;

    public BrowseRequestGetter_Factory(Provider<BrowseGraphQLRequests> browseRequestsProvider, Provider<PerformanceManager> performanceManagerProvider, Provider<TransactionToken> trackingInfoProvider) {
        this.browseRequestsProvider = browseRequestsProvider;
        this.performanceManagerProvider = performanceManagerProvider;
        this.trackingInfoProvider = trackingInfoProvider;
    }

    public static EventBrowseRequestGetter provideBrowseRequestGetter(BrowseGraphQLRequests browseGraphQLRequests, TransactionToken transactionToken, PerformanceManager performanceManager) {
        return new EventBrowseRequestGetter(browseGraphQLRequests, transactionToken, performanceManager);
    }

    @Override
    public Object get() {
        // The tracking provider is resolved before the performance provider because the getter's
        // constructor takes the token second, although the fields store them in the opposite
        // order.
        return provideBrowseRequestGetter(this.browseRequestsProvider.get(), this.trackingInfoProvider.get(), this.performanceManagerProvider.get());
    }
}
