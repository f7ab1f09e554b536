/*
 * Provider that creates a ShopByAttributeRequestGetter from the GraphQL request service, a
 * transaction token and the performance manager, resolving all three on every get call.
 */
package app.brand;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import app.brand.network.ShopByAttributeRequestGetter;
import app.perf.metric.PerformanceManager;
import app.tracking.TransactionToken;

import javax.inject.Provider;

public final class ShopByAttributeRequestGetterFactory implements Provider {
    private Provider<GraphQLRequests> graphQLRequestsProvider;
    private Provider<TransactionToken> trackingInfoProvider;
    private Provider<PerformanceManager> wfPerformanceManagerProvider;

    /**
     * Arguments pass straight through in the same order; the token comes from the field named
     * trackingInfoProvider.
     */
    public static ShopByAttributeRequestGetter proxyGet(GraphQLRequests graphQLRequests, TransactionToken transactionToken, PerformanceManager performanceManager) {
        return new ShopByAttributeRequestGetter(graphQLRequests, transactionToken, performanceManager);
    }

    @Override
    public Object get() {
        return proxyGet(this.graphQLRequestsProvider.get(), this.trackingInfoProvider.get(), this.wfPerformanceManagerProvider.get());
    }
}
