/*
 * Creates the CategoryRazzleGetter that issues category requests. It gives the getter the
 * CategoryRequests service, a TransactionToken for tracking and a PerformanceManager. The
 * constructor only stores the three providers. get() resolves them when called and hands them to
 * the static factory, so each call builds a new getter around the token the token provider yields
 * at that moment.
 */
package app.category.data;

import com.eldaza.category.v2.network.CategoryRequests;

import app.category.data2.CategoryRazzleGetter;
import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;

import javax.inject.Provider;

public final class CategoryRazzleDataGetterFactory implements Provider<CategoryRazzleGetter> {
    private Provider<CategoryRequests> categoryRequestsProvider;

    private Provider<TransactionToken> trackingInfoProvider;

    private Provider<PerformanceManager> performanceManagerProvider;

    public CategoryRazzleDataGetterFactory(
        Provider<CategoryRequests> categoryRequestsProvider,
        Provider<TransactionToken> trackingInfoProvider,
        Provider<PerformanceManager> performanceManagerProvider) {
            this.categoryRequestsProvider = categoryRequestsProvider;
            this.trackingInfoProvider = trackingInfoProvider;
            this.performanceManagerProvider = performanceManagerProvider;
    }

    public static CategoryRazzleGetter createRazzleDataGetter(
        CategoryRequests categoryRequests, TransactionToken trackingInfo, PerformanceManager performanceManager) {
            return new CategoryRazzleGetter(categoryRequests, trackingInfo, performanceManager);
    }

    @Override
    public CategoryRazzleGetter get() {
        // The three values are resolved in requests, token, manager order to match the factory's
        // parameters.
        return createRazzleDataGetter(categoryRequestsProvider.get(), trackingInfoProvider.get(), performanceManagerProvider.get());
    }
}
