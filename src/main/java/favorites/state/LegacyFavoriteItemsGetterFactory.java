/*
 * Builds the legacy favorites fetcher, which takes a GraphQL request client, a transaction token
 * for tracking and a performance manager. The non-legacy path uses a lists service instead. get()
 * asks each provider once, checks each result for null and constructs a new
 * LegacyFavoriteItemsFetcher. LegacyFavoriteItemsRepositoryFactory wraps a fetcher of this type in
 * a cache.
 */
package favorites.state;

import favorites.fetch.LegacyFavoriteItemsFetcher;
import app.perf.metric.PerformanceManager;
import app.tracking.TransactionToken;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class LegacyFavoriteItemsGetterFactory implements Provider {
    private final Provider<GraphQLRequests> graphQLRequestsProvider;
    private final Provider<TransactionToken> trackingInfoProvider;
    private final Provider<PerformanceManager> performanceManagerProvider;

    public LegacyFavoriteItemsGetterFactory(Provider<GraphQLRequests> graphQLRequestsProvider, Provider<TransactionToken> trackingInfoProvider, Provider<PerformanceManager> performanceManagerProvider) {
        this.graphQLRequestsProvider = graphQLRequestsProvider;
        this.trackingInfoProvider = trackingInfoProvider;
        this.performanceManagerProvider = performanceManagerProvider;
    }

    @Override
    public Object get() {
        GraphQLRequests graphQLRequests = this.graphQLRequestsProvider.get();
        TransactionToken transactionToken = this.trackingInfoProvider.get();
        PerformanceManager performanceManager = this.performanceManagerProvider.get();
        Objects.requireNonNull(FavoritesState.Companion);
        Intrinsics.checkNotNullParameter(graphQLRequests, "graphQLRequests");
        // The token is reported as trackingInfo, the provider's name for it, not by its type name.
        Intrinsics.checkNotNullParameter(transactionToken, "trackingInfo");
        Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        // Constructor arguments run client, token, manager, the same order in which the providers
        // were called above.
        return new LegacyFavoriteItemsFetcher(graphQLRequests, transactionToken, performanceManager);
    }
}
