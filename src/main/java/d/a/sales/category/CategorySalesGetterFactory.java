/*
 * Provides a CategorySalesGetter that issues homepage requests for category sales, carrying a
 * TransactionToken and a PerformanceManager. get() draws each dependency from its provider and
 * passes them to provideCategorySalesGetter. That method checks each for null and builds a new
 * getter on every call.
 */
package d.a.sales.category;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import app.sales.category.network.CategorySalesGetter;
import com.eldaza.models.retrofit.networkcalls.HomepageRequests;

import java.util.Objects;

public final class CategorySalesGetterFactory implements javax.inject.Provider {
    private javax.inject.Provider<HomepageRequests> homepageRequestsProvider;
    private javax.inject.Provider<PerformanceManager> performanceManagerProvider;
    private javax.inject.Provider<TransactionToken> trackingInfoProvider;

    /**
     * Constructor order is homepage requests, tracking info, performance manager, which differs
     * from the field order; callers must pass providers in this order.
     */
    public CategorySalesGetterFactory(javax.inject.Provider<HomepageRequests> homepageRequestsProvider, javax.inject.Provider<TransactionToken> trackingInfoProvider, javax.inject.Provider<PerformanceManager> performanceManagerProvider) {
        this.homepageRequestsProvider = homepageRequestsProvider;
        this.trackingInfoProvider = trackingInfoProvider;
        this.performanceManagerProvider = performanceManagerProvider;
    }

    public static CategorySalesGetter provideCategorySalesGetter(HomepageRequests homepageRequests, TransactionToken transactionToken, PerformanceManager performanceManager) {
        // Throws NullPointerException if the CategorySalesDefaults companion is null.
        Objects.requireNonNull(CategorySalesDefaults.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homepageRequests, "homepageRequests");
        // The token is checked under the name trackingInfo, which is the name a failure message
        // will show.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionToken, "trackingInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        return new CategorySalesGetter(homepageRequests, transactionToken, performanceManager);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return provideCategorySalesGetter(this.homepageRequestsProvider.get(), this.trackingInfoProvider.get(), this.performanceManagerProvider.get());
    }
}
