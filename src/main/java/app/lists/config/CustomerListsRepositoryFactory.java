/*
 * A Provider that wraps the customer lists request getter in a CachedRepository. The repository is
 * backed by a TimedCache, runs on the given Scheduler and uses the default cache duration. get
 * resolves the three dependencies and builds a new repository on every call. create does the same
 * work without the providers.
 */
package app.lists.config;

import javax.inject.Provider;
import com.eldaza.listservice.network.response.SFListsGraphQLResponse;
import com.eldaza.models.responses.WFResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import listservice.request.CustomerListsRequestGetter;
import listservice.request.CustomerListsRequestParams;

import io.reactivex.Scheduler;

public final class CustomerListsRepositoryFactory implements javax.inject.Provider {
    private Provider<CustomerListsRequestGetter> customerListsRequestGetterProvider;
    private Provider<TimedCache> cacheProvider;
    private Provider<Scheduler> schedulerProvider;

    /**
     * Returns the repository typed as a DataSource from CustomerListsRequestParams to WFResponse
     * of SFListsGraphQLResponse, so callers use only that interface.
     */
    public static DataSource<CustomerListsRequestParams, WFResponse<SFListsGraphQLResponse>> create(CustomerListsRequestGetter customerListsRequestGetter, TimedCache timedCache, Scheduler scheduler) {
        // The duration is read from CacheDurations when the repository is built, so each
        // repository keeps the value current at that time.
        return new CachedRepository(customerListsRequestGetter, timedCache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
    }

    @Override // javax.inject.Provider
    public Object get() {
        return create(this.customerListsRequestGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
