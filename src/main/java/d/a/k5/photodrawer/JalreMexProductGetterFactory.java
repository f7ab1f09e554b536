/*
 * Provider that creates a new JalreMexProductRepository on each get(), taking GraphQLRequests,
 * TransactionToken and PerformanceManager from three providers. The constructor, get() and the
 * static method all use the same order of requests, token, performance manager. The photo feed
 * getter factory's constructor instead takes the performance manager second.
 */
package d.a.k5.photodrawer;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import app.jalremex.network.JalreMexProductRepository;

import javax.inject.Provider;

public final class JalreMexProductGetterFactory implements Provider {
    private Provider<GraphQLRequests> graphQLRequestsProvider;
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<TransactionToken> trackingInfoProvider;

    /**
     * Positional order differs from PhotoFeedGetterFactory's constructor, so check parameter order
     * when wiring both factories.
     */
    public JalreMexProductGetterFactory(Provider<GraphQLRequests> graphQLRequestsProvider, Provider<TransactionToken> trackingInfoProvider, Provider<PerformanceManager> performanceManagerProvider) {
        this.graphQLRequestsProvider = graphQLRequestsProvider;
        this.trackingInfoProvider = trackingInfoProvider;
        this.performanceManagerProvider = performanceManagerProvider;
    }

    @Override
    public Object get() {
        // Each get() calls every provider once, so whether the dependencies are shared or fresh
        // depends on how those providers are scoped.
        return provideJalreMexProductGetter(this.graphQLRequestsProvider.get(), this.trackingInfoProvider.get(), this.performanceManagerProvider.get());
    }

    /**
     * This is the getter type that JalreMexProductRepositoryFactory receives and wraps with
     * caching.
     */
    public static JalreMexProductRepository provideJalreMexProductGetter(GraphQLRequests graphQLRequests, TransactionToken transactionToken, PerformanceManager performanceManager) {
        return new JalreMexProductRepository(graphQLRequests, transactionToken, performanceManager);
    }
}
