package d.a.sales.category;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import app.sales.category.network.CategorySalesGetter;
import com.eldaza.models.retrofit.networkcalls.HomepageRequests;

import java.util.Objects;

/**
 * Provider that builds a new CategorySalesGetter on every get() call, so instances are not shared
 * between callers.
 */
public final class CategorySalesGetterFactory implements m2.a.a_2 {
    private m2.a.a_2<HomepageRequests> homepageRequestsProvider;
    private m2.a.a_2<PerformanceManager> performanceManagerProvider;
    private m2.a.a_2<TransactionToken> trackingInfoProvider;

    public static CategorySalesGetter provideCategorySalesGetter(HomepageRequests homepageRequests, TransactionToken transactionToken, PerformanceManager performanceManager) {
        Objects.requireNonNull(CategorySalesDefaults.Companion);
        m.v.c.j.e(homepageRequests, "homepageRequests");
        m.v.c.j.e(transactionToken, "trackingInfo");
        m.v.c.j.e(performanceManager, "performanceManager");
        return new CategorySalesGetter(homepageRequests, transactionToken, performanceManager);
    }

    @Override // m2.a.a_2
    public Object get() {
        // The argument order must match provideCategorySalesGetter: homepage requests, tracking
        // info, then performance manager. This differs from the field order.
        return provideCategorySalesGetter(this.homepageRequestsProvider.get(), this.trackingInfoProvider.get(), this.performanceManagerProvider.get());
    }
}
