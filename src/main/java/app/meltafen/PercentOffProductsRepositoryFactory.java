/*
 * Injection provider that builds, on each get(), a cached data source for percent-off products
 * keyed by ProductsWithPercentOffQueryParams. It resolves the getter, timed cache and scheduler
 * from their providers and wraps the getter in a CachedRepository whose entries use the ten-minute
 * duration.
 */
package app.meltafen;

import app.cache.ttl.TimedCache;
import app.network.cache.CacheDurations;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.sales.meltafen.products.ProductsWithPercentOffGetter;
import app.sales.meltafen.products.ProductsWithPercentOffQueryParams;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.sales.meltafen.network.response.PercentageOffProducts;
import io.reactivex.Scheduler;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PercentOffProductsRepositoryFactory implements Provider {
    private Provider<TimedCache> cacheProvider;
    private Provider<ProductsWithPercentOffGetter> productsWithPercentOffGetterProvider;
    private Provider<Scheduler> schedulerProvider;

    public PercentOffProductsRepositoryFactory(Provider<ProductsWithPercentOffGetter> productsWithPercentOffGetterProvider, Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
        this.productsWithPercentOffGetterProvider = productsWithPercentOffGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * All three arguments are null-checked first, so a missing dependency fails before the
     * repository exists; the static form can be called with already-resolved values.
     */
    public static DataSource<ProductsWithPercentOffQueryParams, WFResponse<PercentageOffProducts>> newPercentOffProductsRepository(ProductsWithPercentOffGetter productsWithPercentOffGetter, TimedCache timedCache, Scheduler scheduler) {
        Objects.requireNonNull(ObveZaConstants.Companion);
        Intrinsics.checkNotNullParameter(productsWithPercentOffGetter, "productsWithPercentOffGetter");
        Intrinsics.checkNotNullParameter(timedCache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // The raw cast to DataSource lets the inferred repository type be returned under the
        // declared key and response types without a compile-time check.
        return (DataSource) new CachedRepository<>(productsWithPercentOffGetter, timedCache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
    }

    @Override
    public Object get() {
        // Providers are resolved on every call, so each get() builds a separate repository.
        return newPercentOffProductsRepository((ProductsWithPercentOffGetter) this.productsWithPercentOffGetterProvider.get(), (TimedCache) this.cacheProvider.get(), (Scheduler) this.schedulerProvider.get());
    }
}
