/*
 * Builds the cached data source for GraphQL basket item queries by wrapping a BasketItemsGetter in
 * a CachedRepository with a timed cache and an RxJava scheduler. get() resolves each dependency
 * from its provider per call, so each call returns a new repository.
 */
package app.basket.parsing.common;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.basket.warranty.basketitems.BasketItemsGetter;
import app.basket.warranty.basketitems.BasketItemsQueryParams;
import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GraphQLWarrantyRepositoryFactory implements Provider {
    private Provider<TimedCache> cacheProvider;
    private Provider<BasketItemsGetter> getterProvider;
    private Provider<Scheduler> schedulerProvider;

    public static DataSource<BasketItemsQueryParams, WFResponse<GraphQLResponse>> createGraphQLWarrantyRepository(BasketItemsGetter basketItemsGetter, TimedCache timedCache, Scheduler scheduler) {
        // Uses getDefaultDuration, unlike the GraphQL warranty plan and upcoming sales
        // repositories, which use getTenMinutes.
        return new CachedRepository<>(basketItemsGetter, timedCache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
    }

    @Override
    public Object get() {
        // Arguments are passed getter, cache, scheduler, matching the factory method's parameter
        // order.
        return createGraphQLWarrantyRepository(this.getterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
