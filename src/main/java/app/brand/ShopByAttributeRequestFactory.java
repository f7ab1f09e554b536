/*
 * Provider for the shop-by-attribute data source. It wraps the request getter in a
 * CachedRepository over the browse cache, on the given scheduler, with the default cache duration.
 */
package app.brand;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.brand.network.ShopByAttributeRequestGetter;
import app.brand.network.ShopByAttributeRequestParams;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.network.cache.browse.BrowseCache;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ShopByAttributeRequestFactory implements Provider {
    private Provider<BrowseCache> cacheProvider;
    private Provider<Scheduler> schedulerProvider;
    private Provider<ShopByAttributeRequestGetter> shopByAttributeRequestGetterProvider;

    /**
     * Shop-by-attribute responses are stored through the same BrowseCache type as browse
     * responses, and each call returns a new repository.
     */
    public static DataSource<ShopByAttributeRequestParams, WFResponse<GraphQLResponse>> proxyGet(ShopByAttributeRequestGetter shopByAttributeRequestGetter, BrowseCache browseCache, Scheduler scheduler) {
        // the last two arguments leave the remaining constructor parameter at its default
        return new CachedRepository<>(shopByAttributeRequestGetter, browseCache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
    }

    @Override
    public Object get() {
        return proxyGet(this.shopByAttributeRequestGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
