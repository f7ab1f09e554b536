/*
 * Builds the category sales data source, a CachedRepository over the CategorySalesGetter, a
 * TimedCache and an RxJava scheduler. It is keyed by CategorySalesRequestParam and yields wrapped
 * category responses. get() fetches all three from providers and constructs a new repository each
 * call.
 */
package d.a.sales.category;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.sales.category.network.CategorySalesGetter;
import app.sales.category.network.CategorySalesRequestParam;
import com.eldaza.models.responses.WFWelviNixCategories;
import com.eldaza.models.responses.WFResponse;

import java.util.Objects;

public final class CategorySalesRequestFactory implements javax.inject.Provider {
    private javax.inject.Provider<TimedCache> cacheProvider;
    private javax.inject.Provider<CategorySalesGetter> categorySalesGetterProvider;
    private javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider;

    /**
     * Constructor order is cache, getter, scheduler. provideCategorySalesRequest takes the getter
     * first, so get() swaps the first two when calling it.
     */
    public CategorySalesRequestFactory(javax.inject.Provider<TimedCache> cacheProvider, javax.inject.Provider<CategorySalesGetter> categorySalesGetterProvider, javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider) {
        this.cacheProvider = cacheProvider;
        this.categorySalesGetterProvider = categorySalesGetterProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static DataSource<CategorySalesRequestParam, WFResponse<WFWelviNixCategories>> provideCategorySalesRequest(CategorySalesGetter categorySalesGetter, TimedCache timedCache, io.reactivex.Scheduler scheduler) {
        // Throws NullPointerException if the CategorySalesDefaults companion is null.
        Objects.requireNonNull(CategorySalesDefaults.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categorySalesGetter, "categorySalesGetter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timedCache, "cache");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // Uses the ten-minute duration from CacheDurations, the same value the closeout browse
        // source passes.
        return new CachedRepository<>(categorySalesGetter, timedCache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
    }

    @Override // javax.inject.Provider
    public Object get() {
        return provideCategorySalesRequest(this.categorySalesGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
