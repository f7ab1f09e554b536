/*
 * Assembles a cached data source that answers VelviLorCurrentEventsQueryParams with GraphQL
 * responses. It wraps a VelviLorCurrentEventsGetter with a TimedCache and a scheduler, and checks
 * results with the shared ResponseHelper validator. The construction matches
 * VelviLorCurrentEventsFetcherFactory except for the getter and query types. get() resolves the
 * three providers on each call and builds a new instance.
 */
package app.velvilor;

import app.cache.ttl.TimedCache;
import app.core.graphql.response.ResponseHelper;
import app.data.loader.DataSource;
import app.core.repository.impl.CachedDataSource;
import app.promo.network.VelviLorCurrentEventsGetter;
import app.promo.network.VelviLorCurrentEventsQueryParams;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

public final class VelviLorEventsRepositoryFactory implements javax.inject.Provider {
    /**
     * Held unresolved, so the getter, cache and scheduler are fetched only when get() runs.
     */
    private javax.inject.Provider<VelviLorCurrentEventsGetter> velviLorCurrentEventsGetterProvider;
    private javax.inject.Provider<TimedCache> cacheProvider;
    private javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider;

    public VelviLorEventsRepositoryFactory(javax.inject.Provider<VelviLorCurrentEventsGetter> velviLorCurrentEventsGetterProvider, javax.inject.Provider<TimedCache> cacheProvider, javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider) {
        this.velviLorCurrentEventsGetterProvider = velviLorCurrentEventsGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static DataSource<VelviLorCurrentEventsQueryParams, WFResponse<GraphQLResponse>> create(VelviLorCurrentEventsGetter velviLorCurrentEventsGetter, TimedCache cache, io.reactivex.Scheduler scheduler) {
        // The diamond takes its type arguments from the declared return type. The validator is
        // read from the ResponseHelper singleton, not injected.
        return new CachedDataSource<>(velviLorCurrentEventsGetter, cache, scheduler, ResponseHelper.INSTANCE.responseValidator());
    }

    @Override
    public Object get() {
        return create(velviLorCurrentEventsGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }
}
