/*
 * Injection provider that wraps a ProductsByFilterGetter in a CachedRepository on each get(),
 * giving a data source keyed by ProductsByFilterQueryParams whose ObveZa responses stay cached for
 * the ten-minute duration.
 */
package app.meltafen;

import app.cache.ttl.TimedCache;
import app.network.cache.CacheDurations;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.sales.meltafen.products.ProductsByFilterGetter;
import app.sales.meltafen.products.ProductsByFilterQueryParams;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.sales.meltafen.network.response.ObveZa;
import io.reactivex.Scheduler;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ProductsByFilterRepositoryFactory implements Provider {
    private Provider<TimedCache> cacheProvider;
    private Provider<ProductsByFilterGetter> productsByFilterGetterProvider;
    private Provider<Scheduler> schedulerProvider;

    public ProductsByFilterRepositoryFactory(Provider<ProductsByFilterGetter> productsByFilterGetterProvider, Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
        this.productsByFilterGetterProvider = productsByFilterGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Null checks on the getter, cache and scheduler run first, so a missing dependency fails
     * before any repository is made; callers with resolved values can use this directly.
     */
    public static DataSource<ProductsByFilterQueryParams, WFResponse<ObveZa>> newProductsByFilterRepository(ProductsByFilterGetter productsByFilterGetter, TimedCache timedCache, Scheduler scheduler) {
        Objects.requireNonNull(ObveZaConstants.Companion);
        Intrinsics.checkNotNullParameter(productsByFilterGetter, "productsByFilterGetter");
        Intrinsics.checkNotNullParameter(timedCache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // The raw DataSource cast bridges the inferred repository type to the declared key and
        // response types, so a mismatch there is not caught at compile time.
        return (DataSource) new CachedRepository<>(productsByFilterGetter, timedCache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
    }

    @Override
    public Object get() {
        // Each call resolves fresh values from the three providers and builds a separate
        // repository.
        return newProductsByFilterRepository((ProductsByFilterGetter) this.productsByFilterGetterProvider.get(), (TimedCache) this.cacheProvider.get(), (Scheduler) this.schedulerProvider.get());
    }
}
