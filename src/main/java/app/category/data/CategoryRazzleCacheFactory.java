/*
 * Supplies data sources for category Razzle requests. Each is a CachedRepository built from a
 * CategoryRazzleGetter, a TimedCache and a scheduler, with entries kept for the ten-minute
 * duration from CacheDurations. get() resolves one value from each provider at call time and
 * delegates to the static factory.
 */
package app.category.data;

import com.eldaza.models.responses.WFCategoryData;
import com.eldaza.models.responses.WFResponse;

import app.cache.ttl.TimedCache;
import app.category.data2.CategoryRazzleGetter;
import app.category.data2.CategoryRequestParams;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CategoryRazzleCacheFactory implements Provider<DataSource<CategoryRequestParams, WFResponse<WFCategoryData>>> {
    private Provider<Scheduler> schedulerProvider;

    private Provider<CategoryRazzleGetter> categoryRazzleDataGetterProvider;

    private Provider<TimedCache> cacheProvider;

    public static DataSource<CategoryRequestParams, WFResponse<WFCategoryData>> createRazzleCache(
        CategoryRazzleGetter categoryRazzleDataGetter, TimedCache cache, Scheduler scheduler) {
            // The getter, cache and scheduler are passed in that order. The fixed duration means
            // every source from this method shares the same lifetime.
            return new CachedRepository(categoryRazzleDataGetter, cache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
    }

    @Override
    public DataSource<CategoryRequestParams, WFResponse<WFCategoryData>> get() {
        return createRazzleCache(categoryRazzleDataGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }
}
