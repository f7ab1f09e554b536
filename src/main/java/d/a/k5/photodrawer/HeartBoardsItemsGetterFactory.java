/*
 * Provider that creates a new HeartBoardsItemsRepository on each get() from injected
 * GraphQLRequests, TransactionToken and PerformanceManager providers. The static method performs
 * the construction and works without providers.
 */
package d.a.k5.photodrawer;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import app.jalremex.network.HeartBoardsItemsRepository;

import javax.inject.Provider;

public final class HeartBoardsItemsGetterFactory implements Provider {
    private Provider<GraphQLRequests> graphQLRequestsProvider;
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<TransactionToken> trackingInfoProvider;

    @Override
    public Object get() {
        // Arguments are fetched in the static method's order of requests, token, performance
        // manager, which is not the order the fields are declared in.
        return provideHeartBoardsItemsGetter(this.graphQLRequestsProvider.get(), this.trackingInfoProvider.get(), this.performanceManagerProvider.get());
    }

    public static HeartBoardsItemsRepository provideHeartBoardsItemsGetter(GraphQLRequests graphQLRequests, TransactionToken transactionToken, PerformanceManager performanceManager) {
        return new HeartBoardsItemsRepository(graphQLRequests, transactionToken, performanceManager);
    }
}
