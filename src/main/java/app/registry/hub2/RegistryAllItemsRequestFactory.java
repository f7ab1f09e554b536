/*
 * javax.inject.Provider of the DataSource that maps RegistryAllItemsRequestParams to a WFResponse
 * of RegistryGraphQLResponse. get() resolves the getter, cache and scheduler providers on each
 * call. newInstance null-checks them and wraps them in a new CachedRepository, together with the
 * zero duration from CacheDurations.
 */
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

public final class RegistryAllItemsRequestFactory implements javax.inject.Provider<DataSource<RegistryAllItemsRequestParams, WFResponse<RegistryGraphQLResponse>>> {
    private javax.inject.Provider<TimedCache> cacheProvider;
    private javax.inject.Provider<RegistryAllItemsRequestGetter> registryAllItemsRequestGetterProvider;
    private javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider;

    public RegistryAllItemsRequestFactory(javax.inject.Provider<TimedCache> cacheProvider, javax.inject.Provider<RegistryAllItemsRequestGetter> registryAllItemsRequestGetterProvider, javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider) {
        this.cacheProvider = cacheProvider;
        this.registryAllItemsRequestGetterProvider = registryAllItemsRequestGetterProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static DataSource<RegistryAllItemsRequestParams, WFResponse<RegistryGraphQLResponse>> newInstance(RegistryAllItemsRequestGetter registryAllItemsRequestGetter, TimedCache cache, io.reactivex.Scheduler scheduler) {
        // Throws NullPointerException if the constants companion is null, before the three
        // argument checks run.
        Objects.requireNonNull(ZalreLiaConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registryAllItemsRequestGetter, "registryAllItemsRequestGetter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cache, "cache");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // The fourth argument is fixed to the zero duration from CacheDurations, so changing it
        // here changes the duration of every DataSource this factory builds.
        return new CachedRepository(registryAllItemsRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getZero());
    }

    @Override
    public DataSource<RegistryAllItemsRequestParams, WFResponse<RegistryGraphQLResponse>> get() {
        // The arguments go in the order getter, cache, scheduler, which is what newInstance
        // expects and differs from the field order.
        return newInstance(this.registryAllItemsRequestGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
