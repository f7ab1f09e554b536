/*
 * Builds the DataSource that loads customer data as WFResponse<CustomerGraphQLResponse>, keyed by
 * FetchCustomerRequestParams. get() resolves a CustomerGetter, a TimedCache and a Scheduler from
 * its providers. The static factory wraps them in a CachedRepository with the duration from
 * CacheDurations.getTenMinutes().
 */
package app.auth;

import app.network.requests.FetchCustomerRequestParams;
import d.a.n1.getters.CustomerGetter;
import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import com.eldaza.customer.network.response.CustomerGraphQLResponse;
import com.eldaza.models.responses.WFResponse;
import io.reactivex.Scheduler;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerQueryProvider implements Provider<DataSource<FetchCustomerRequestParams, WFResponse<CustomerGraphQLResponse>>> {
    /**
     * Each of these providers is called once per get().
     */
    private Provider<TimedCache> cacheProvider;
    private Provider<CustomerGetter> customerGetterProvider;
    private Provider<Scheduler> schedulerProvider;

    /**
     * Null-checks AuthModule.Companion and every argument before construction, so a missing
     * dependency fails here and not on the first load. Each call creates a new CachedRepository,
     * and whether cached results are shared between repositories depends on the TimedCache passed
     * in.
     */
    public static DataSource<FetchCustomerRequestParams, WFResponse<CustomerGraphQLResponse>> provideCustomerDataSource(CustomerGetter customerGetter, TimedCache timedCache, Scheduler scheduler) {
        Objects.requireNonNull(AuthModule.Companion);
        Intrinsics.checkNotNullParameter(customerGetter, "customerGetter");
        Intrinsics.checkNotNullParameter(timedCache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        CachedRepository cachedRepository = new CachedRepository(customerGetter, timedCache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
        return cachedRepository;
    }

    @Override
    public DataSource<FetchCustomerRequestParams, WFResponse<CustomerGraphQLResponse>> get() {
        return provideCustomerDataSource(this.customerGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
