/*
 * Builds the cached data source for warranty removal requests by wrapping a RemoveWarrantyGetter
 * in a CachedRepository with a timed cache and an RxJava scheduler. get() pulls the getter, cache
 * and scheduler from their providers on every call and returns a new repository.
 */
package app.basket.parsing.common;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WarrantyResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.warranties.checkout.removal.RemoveWarrantyGetter;
import app.warranties.checkout.removal.RemoveWarrantyQueryParams;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class WarrantyPlanRepositoryFactory implements Provider {
    private Provider<TimedCache> cacheProvider;
    private Provider<RemoveWarrantyGetter> getterProvider;
    private Provider<Scheduler> schedulerProvider;

    public static DataSource<RemoveWarrantyQueryParams, WFResponse<WarrantyResponse>> createWarrantyPlanRepository(RemoveWarrantyGetter removeWarrantyGetter, TimedCache timedCache, Scheduler scheduler) {
        // Results are kept for getDefaultDuration, the same duration the add warranty and basket
        // item repositories use.
        return new CachedRepository<>(removeWarrantyGetter, timedCache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
    }

    @Override
    public Object get() {
        // Arguments are passed getter, cache, scheduler, matching the factory method's parameter
        // order.
        return createWarrantyPlanRepository(this.getterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
