/*
 * Wraps the out-of-stock visually similar getter in a CachedRepository, so requests keyed by
 * VisuallySimilarOutOfStockParams go through a TimedCache and run on the given RxJava scheduler.
 * create holds the checks and the construction, and get() feeds it one instance from each
 * provider. The getter is of the type OosGetterFactory builds.
 */
package app.pdp.visuallysimilar.outofstock.state;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.pdp.visuallysimilar.outofstock.model.VisuallySimilarOutOfStockParams;
import app.pdp.visuallysimilar.outofstock.network.VisuallySimilarOutOfStockItemsGetter;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class OosRepoFactory implements Provider {
    private Provider<TimedCache> cacheProvider;
    private Provider<VisuallySimilarOutOfStockItemsGetter> getterProvider;
    private Provider<Scheduler> schedulerProvider;

    public static DataSource<VisuallySimilarOutOfStockParams, WFResponse<GraphQLResponse>> create(VisuallySimilarOutOfStockItemsGetter visuallySimilarOutOfStockItemsGetter, TimedCache timedCache, Scheduler scheduler) {
        Objects.requireNonNull(VisuallySimilarOutOfStockState.Companion);
        // Each check throws NullPointerException naming the quoted label before any repository is
        // built, so a missing dependency fails here rather than on the first load.
        Intrinsics.checkNotNullParameter(visuallySimilarOutOfStockItemsGetter, "getter");
        Intrinsics.checkNotNullParameter(timedCache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // Unlike the favorites repositories, which pass the ten-minute duration, this one passes
        // CacheDurations' default duration.
        return new CachedRepository<>(visuallySimilarOutOfStockItemsGetter, timedCache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
    }

    @Override
    public Object get() {
        return create(this.getterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
