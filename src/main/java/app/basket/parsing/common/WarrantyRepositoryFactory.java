/*
 * Builds the cached data source for add warranty requests by wrapping an AddWarrantyGetter in a
 * CachedRepository with a timed cache and an RxJava scheduler. get() resolves the three
 * dependencies from their providers per call, giving a new repository each time.
 */
package app.basket.parsing.common;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WarrantyResponse;

import app.basket.warranty.addwarranty.AddWarrantyGetter;
import app.basket.warranty.addwarranty.AddWarrantyQueryParams;
import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class WarrantyRepositoryFactory implements Provider {
    private Provider<TimedCache> cacheProvider;
    private Provider<AddWarrantyGetter> getterProvider;
    private Provider<Scheduler> schedulerProvider;

    public static DataSource<AddWarrantyQueryParams, WFResponse<WarrantyResponse>> createWarrantyRepository(AddWarrantyGetter addWarrantyGetter, TimedCache timedCache, Scheduler scheduler) {
        // Uses getDefaultDuration, like the removal and basket item repositories, not the
        // getTenMinutes duration.
        return new CachedRepository<>(addWarrantyGetter, timedCache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
    }

    @Override
    public Object get() {
        // Arguments are passed getter, cache, scheduler, matching the factory method's parameter
        // order.
        return createWarrantyRepository(this.getterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
