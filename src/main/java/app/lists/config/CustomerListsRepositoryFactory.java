package app.lists.config;

import com.eldaza.listservice.network.response.SFListsGraphQLResponse;
import com.eldaza.models.responses.WFResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import listservice.request.CustomerListsRequestGetter;
import listservice.request.CustomerListsRequestParams;

import l2.b.u;

/**
 * Each call to get() or create() builds a new CachedRepository, so two callers never share one
 * through this class.
 */
public final class CustomerListsRepositoryFactory implements m2.a.a_2 {
    private m2.a.a_2<CustomerListsRequestGetter> customerListsRequestGetterProvider;
    private m2.a.a_2<TimedCache> cacheProvider;
    private m2.a.a_2<u> schedulerProvider;

    public static DataSource<CustomerListsRequestParams, WFResponse<SFListsGraphQLResponse>> create(CustomerListsRequestGetter customerListsRequestGetter, TimedCache timedCache, u scheduler) {
        // Caching uses the shared default duration from CacheDurations, so changing that value
        // also changes the favorited lists repository, which passes the same arguments.
        return new CachedRepository<>(customerListsRequestGetter, timedCache, scheduler, CacheDurations.INSTANCE.defaultDuration(), 0L, 16);
    }

    @Override // m2.a.a_2
    public Object get() {
        // Dependencies are read from their providers on every call, in the order the create()
        // parameters expect: getter, cache, scheduler.
        return create(this.customerListsRequestGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
