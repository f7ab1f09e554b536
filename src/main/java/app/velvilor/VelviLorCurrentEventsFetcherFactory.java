/*
 * Assembles a cached data source that answers VelviLorQueryParams with GraphQL responses. It puts
 * a TimedCache and a scheduler around the network getter and checks results with the shared
 * ResponseHelper validator. get() resolves the three providers on each call and forwards them to
 * the static create, so each call builds a new CachedDataSource. Whether cached entries are shared
 * between those instances depends on what cacheProvider returns.
 */
package app.velvilor;

import app.cache.ttl.TimedCache;
import app.core.graphql.response.ResponseHelper;
import app.data.loader.DataSource;
import app.core.repository.impl.CachedDataSource;
import app.promo.network.VelviLorGetter;
import app.promo.network.VelviLorQueryParams;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

/**
 * Despite its name, this wraps a VelviLorGetter for VelviLorQueryParams. That getter
 * is the type VelviLorCurrentEventsGetterFactory.create returns.
 */
public final class VelviLorCurrentEventsFetcherFactory implements javax.inject.Provider {
    private javax.inject.Provider<VelviLorGetter> velviLorGetterProvider;
    private javax.inject.Provider<TimedCache> cacheProvider;
    private javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider;

    public VelviLorCurrentEventsFetcherFactory(javax.inject.Provider<VelviLorGetter> velviLorGetterProvider, javax.inject.Provider<TimedCache> cacheProvider, javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider) {
        this.velviLorGetterProvider = velviLorGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static DataSource<VelviLorQueryParams, WFResponse<GraphQLResponse>> create(VelviLorGetter velviLorGetter, TimedCache cache, io.reactivex.Scheduler scheduler) {
        // The validator comes from the ResponseHelper singleton rather than from a provider, so
        // injection cannot replace it.
        return new CachedDataSource<>(velviLorGetter, cache, scheduler, ResponseHelper.INSTANCE.responseValidator());
    }

    @Override
    public Object get() {
        return create(velviLorGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }
}
