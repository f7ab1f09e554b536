/*
 * javax.inject Provider that wraps the visually-similar product getter in a CachedRepository,
 * exposing it as a DataSource keyed by VisuallySimilarProductQueryParams. get() resolves the
 * getter, TimedCache and Scheduler from its providers and passes them to the static
 * provideRepository. provideRepository null-checks each one and adds the default duration from
 * CacheDurations. Each get() builds a new repository, while the cache and scheduler are whatever
 * the injected providers return.
 */
package app.favorites.similar;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.visualrecommendations.similarrecommendations.network.response.OOSVisuallySimilarCrossSellResponse;

import app.data.loader.DataSource;

import app.data.loader.result.CachedRepository;

import app.cache.ttl.TimedCache;

import app.network.cache.CacheDurations;

import app.recommendations.similar.repository.VisuallySimilarProductGetter;

import app.recommendations.similar.repository.VisuallySimilarProductQueryParams;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

public final class VisuallySimilarRepositoryFactory implements Provider<DataSource<VisuallySimilarProductQueryParams, WFResponse<OOSVisuallySimilarCrossSellResponse>>> {
    /**
     * Supplies the TimedCache that the repository stores results in.
     */
    private Provider<TimedCache> cacheProvider;
    /**
     * Supplies the Scheduler handed unchanged to the repository.
     */
    private Provider<Scheduler> schedulerProvider;
    private Provider<VisuallySimilarProductGetter> visuallySimilarProductGetterProvider;

    public VisuallySimilarRepositoryFactory(Provider<VisuallySimilarProductGetter> visuallySimilarProductGetterProvider, Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
        this.visuallySimilarProductGetterProvider = visuallySimilarProductGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static DataSource<VisuallySimilarProductQueryParams, WFResponse<OOSVisuallySimilarCrossSellResponse>> provideRepository(VisuallySimilarProductGetter visuallySimilarProductGetter, TimedCache timedCache, Scheduler scheduler) {
        // Touching the module companion ensures VisuallySimilarModule is loaded before the
        // arguments are checked.
        Objects.requireNonNull(VisuallySimilarModule.Companion);
        Intrinsics.checkNotNullParameter(visuallySimilarProductGetter, "visuallySimilarProductGetter");
        Intrinsics.checkNotNullParameter(timedCache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // Every repository built here uses the same default cache duration. A different
        // time-to-live for this data has to be passed in at this point.
        return new CachedRepository<>(visuallySimilarProductGetter, timedCache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
    }

    @Override
    public DataSource<VisuallySimilarProductQueryParams, WFResponse<OOSVisuallySimilarCrossSellResponse>> get() {
        // The providers are read in the order provideRepository expects: getter, cache, then
        // scheduler.
        return provideRepository(this.visuallySimilarProductGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
