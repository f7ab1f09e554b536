/*
 * Builds the cached data source for GraphQL warranty plan queries by wrapping a WarrantiesGetter
 * in a CachedRepository together with a timed cache and an RxJava scheduler. get() resolves all
 * three dependencies from their providers on every call and creates a new repository each time.
 */
package app.basket.parsing.common;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.warranties.checkout.query.WarrantiesGetter;
import app.warranties.checkout.query.WarrantiesQueryParams;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GraphQLWarrantyPlanRepositoryFactory implements Provider {
    private Provider<TimedCache> cacheProvider;
    private Provider<WarrantiesGetter> getterProvider;
    private Provider<Scheduler> schedulerProvider;

    public static DataSource<WarrantiesQueryParams, WFResponse<GraphQLResponse>> createGraphQLWarrantyPlanRepository(WarrantiesGetter warrantiesGetter, TimedCache timedCache, Scheduler scheduler) {
        // Entries use the getTenMinutes duration, while the basket item, add and removal
        // repositories use getDefaultDuration.
        return new CachedRepository<>(warrantiesGetter, timedCache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
    }

    @Override
    public Object get() {
        // Arguments are passed getter first, then cache, then scheduler, matching the factory
        // method rather than the field order.
        return createGraphQLWarrantyPlanRepository(this.getterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
