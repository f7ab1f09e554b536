/*
 * Pairs with VelviLorGetterFactory, whose create returns the getter type that this class wraps. It
 * adds a TimedCache, a scheduler and the shared ResponseHelper validator around that getter.
 */
package app.velvilor;

import app.cache.ttl.TimedCache;
import app.core.graphql.response.ResponseHelper;
import app.data.loader.DataSource;
import app.core.repository.impl.CachedDataSource;
import app.promo.network.VelviLorProductsGetter;
import app.promo.network.VelviLorProductsQueryParams;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

/**
 * Builds a cached data source for VelviLorProductsQueryParams over a
 * VelviLorProductsGetter. Each get() constructs a new instance.
 */
public final class VelviLorRepositoryFactory implements javax.inject.Provider {
    /**
     * The field is typed for VelviLorProductsGetter, and that type decides which getter gets
     * injected.
     */
    private javax.inject.Provider<VelviLorProductsGetter> velviLorGetterProvider;
    private javax.inject.Provider<TimedCache> cacheProvider;
    private javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider;

    public VelviLorRepositoryFactory(javax.inject.Provider<VelviLorProductsGetter> velviLorGetterProvider, javax.inject.Provider<TimedCache> cacheProvider, javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider) {
        this.velviLorGetterProvider = velviLorGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static DataSource<VelviLorProductsQueryParams, WFResponse<GraphQLResponse>> create(VelviLorProductsGetter velviLorGetter, TimedCache cache, io.reactivex.Scheduler scheduler) {
        // The validator is fetched from the ResponseHelper singleton on each create call rather
        // than injected.
        return new CachedDataSource<>(velviLorGetter, cache, scheduler, ResponseHelper.INSTANCE.responseValidator());
    }

    @Override
    public Object get() {
        // Cached entries outlive a single data source only if cacheProvider hands back the same
        // TimedCache each time.
        return create(velviLorGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }
}
