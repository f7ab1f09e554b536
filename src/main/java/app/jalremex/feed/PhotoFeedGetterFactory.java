/*
 * Provider that builds a new PhotoFeedRepository on each get(), taking GraphQLRequests,
 * TransactionToken and PerformanceManager from three injected providers. The static
 * providePhotoFeedGetter does the construction and can be called directly without any providers.
 * Its result type is what PhotoFeedRepositoryFactory takes in to wrap with caching.
 */
package app.jalremex.feed;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import app.jalremex.network.PhotoFeedRepository;

import javax.inject.Provider;

public final class PhotoFeedGetterFactory implements Provider {
    private Provider<GraphQLRequests> graphQLRequestsProvider;
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<TransactionToken> trackingInfoProvider;

    public PhotoFeedGetterFactory(Provider<GraphQLRequests> graphQLRequestsProvider, Provider<PerformanceManager> performanceManagerProvider, Provider<TransactionToken> trackingInfoProvider) {
        this.graphQLRequestsProvider = graphQLRequestsProvider;
        this.performanceManagerProvider = performanceManagerProvider;
        this.trackingInfoProvider = trackingInfoProvider;
    }

    @Override
    public Object get() {
        // Providers are read as requests, token, performance manager to match the static method's
        // parameters, which is not the constructor's order of requests, performance manager,
        // token.
        return providePhotoFeedGetter(this.graphQLRequestsProvider.get(), this.trackingInfoProvider.get(), this.performanceManagerProvider.get());
    }

    public static PhotoFeedRepository providePhotoFeedGetter(GraphQLRequests graphQLRequests, TransactionToken transactionToken, PerformanceManager performanceManager) {
        return new PhotoFeedRepository(graphQLRequests, transactionToken, performanceManager);
    }
}
