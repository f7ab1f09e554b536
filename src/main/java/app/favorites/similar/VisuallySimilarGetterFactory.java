/*
 * javax.inject Provider that builds a VisuallySimilarProductGetter. get() resolves the GraphQL
 * requests, tracking token and performance manager from its three providers, then delegates to the
 * static provideVisuallySimilarGetter. That method null-checks each dependency and constructs the
 * getter. The static method can also be called directly with ready-made dependencies. Nothing is
 * cached, so each get() call returns a new getter.
 */
package app.favorites.similar;

import com.eldaza.visualrecommendations.similarrecommendations.VisuallySimilarProductsRequests;

import app.tracking.TransactionToken;

import app.perf.metric.PerformanceManager;

import app.recommendations.similar.repository.VisuallySimilarProductGetter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

public final class VisuallySimilarGetterFactory implements Provider<VisuallySimilarProductGetter> {
    /**
     * Each field is resolved afresh on every get() call.
     */
    private Provider<VisuallySimilarProductsRequests> graphQLRequestsProvider;
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<TransactionToken> trackingInfoProvider;

    public VisuallySimilarGetterFactory(Provider<VisuallySimilarProductsRequests> graphQLRequestsProvider, Provider<PerformanceManager> performanceManagerProvider, Provider<TransactionToken> trackingInfoProvider) {
        this.graphQLRequestsProvider = graphQLRequestsProvider;
        this.performanceManagerProvider = performanceManagerProvider;
        this.trackingInfoProvider = trackingInfoProvider;
    }

    public static VisuallySimilarProductGetter provideVisuallySimilarGetter(VisuallySimilarProductsRequests visuallySimilarProductsRequests, TransactionToken transactionToken, PerformanceManager performanceManager) {
        // Touching the module companion ensures VisuallySimilarModule is loaded before any
        // dependency is checked.
        Objects.requireNonNull(VisuallySimilarModule.Companion);
        Intrinsics.checkNotNullParameter(visuallySimilarProductsRequests, "graphQLRequests");
        Intrinsics.checkNotNullParameter(transactionToken, "trackingInfo");
        Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        // Argument order matters here: the tracking token is second and the performance manager
        // third, matching the getter's constructor.
        return new VisuallySimilarProductGetter(visuallySimilarProductsRequests, transactionToken, performanceManager);
    }

    @Override
    public VisuallySimilarProductGetter get() {
        // The providers are read in the static method's parameter order (token before performance
        // manager), not in the order the constructor stores them.
        return provideVisuallySimilarGetter(this.graphQLRequestsProvider.get(), this.trackingInfoProvider.get(), this.performanceManagerProvider.get());
    }
}
