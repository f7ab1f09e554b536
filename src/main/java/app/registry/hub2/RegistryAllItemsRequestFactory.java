package app.registry.hub2;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.network.response.RegistryGraphQLResponse;

import java.util.Objects;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import d.a.registry.items.RegistryAllItemsRequestGetter;
import d.a.registry.request.RegistryAllItemsRequestParams;

/**
 * Provides a data source that turns RegistryAllItemsRequestParams into a WFResponse wrapping the
 * registry GraphQL response.
 */
public final class RegistryAllItemsRequestFactory implements m2.a.a_2<DataSource<RegistryAllItemsRequestParams, WFResponse<RegistryGraphQLResponse>>> {
    private m2.a.a_2<TimedCache> cacheProvider;
    private m2.a.a_2<RegistryAllItemsRequestGetter> registryAllItemsRequestGetterProvider;
    private m2.a.a_2<l2.b.u> schedulerProvider;

    public static DataSource<RegistryAllItemsRequestParams, WFResponse<RegistryGraphQLResponse>> newInstance(RegistryAllItemsRequestGetter registryAllItemsRequestGetter, TimedCache cache, l2.b.u scheduler) {
        Objects.requireNonNull(ZalreLiaConstants.Companion);
        m.v.c.j.e(registryAllItemsRequestGetter, "registryAllItemsRequestGetter");
        m.v.c.j.e(cache, "cache");
        m.v.c.j.e(scheduler, "scheduler");
        // The request getter is wrapped in a CachedRepository using the zero duration from
        // CacheDurations. Each get() builds a separate repository over the shared cache.
        return new CachedRepository<>(registryAllItemsRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getZero(), 0L, 16);
    }

    @Override
    public DataSource<RegistryAllItemsRequestParams, WFResponse<RegistryGraphQLResponse>> get() {
        return newInstance(this.registryAllItemsRequestGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
