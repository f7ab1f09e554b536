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

/**
 * Builds a CachedRepository around the category-sales getter, using the timed cache, the given
 * scheduler and a ten-minute cache duration.
 */
public final class CategorySalesRequestFactory implements m2.a.a_2 {
    private m2.a.a_2<TimedCache> cacheProvider;
    private m2.a.a_2<CategorySalesGetter> categorySalesGetterProvider;
    private m2.a.a_2<l2.b.u> schedulerProvider;

    public static DataSource<CategorySalesRequestParam, WFResponse<WFWelviNixCategories>> provideCategorySalesRequest(CategorySalesGetter categorySalesGetter, TimedCache timedCache, l2.b.u scheduler) {
        Objects.requireNonNull(CategorySalesDefaults.Companion);
        m.v.c.j.e(categorySalesGetter, "categorySalesGetter");
        m.v.c.j.e(timedCache, "cache");
        m.v.c.j.e(scheduler, "scheduler");
        return new CachedRepository<>(categorySalesGetter, timedCache, scheduler, CacheDurations.INSTANCE.getTenMinutes(), 0L, 16);
    }

    @Override // m2.a.a_2
    public Object get() {
        // Each get() returns a new repository. Arguments go in the order getter, cache, scheduler,
        // as provideCategorySalesRequest expects.
        return provideCategorySalesRequest(this.categorySalesGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
