/*
 * Provider that wraps a PdpProductDataGetter in a CachedRepository, giving a DataSource from
 * product request params to GraphQL responses backed by a TimedCache and a scheduler. The
 * constructor stores three providers; get() queries each one and passes the values to the static
 * providesProductPageCacheRepository, which checks them and builds the repository.
 */
package app.pdp.data;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import pdp.network.PdpProductDataGetter;
import pdp.network.PDPProductDataRequestParams;
import io.reactivex.Scheduler;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ProductCacheFactory implements Provider<DataSource<PDPProductDataRequestParams, WFResponse<GraphQLResponse>>> {
    private Provider<TimedCache> cacheProvider;
    private Provider<PdpProductDataGetter> pdpProductDataGetterProvider;
    private Provider<Scheduler> schedulerProvider;

    public ProductCacheFactory(Provider<PdpProductDataGetter> pdpProductDataGetterProvider, Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
        this.pdpProductDataGetterProvider = pdpProductDataGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static DataSource<PDPProductDataRequestParams, WFResponse<GraphQLResponse>> providesProductPageCacheRepository(PdpProductDataGetter pdpProductDataGetter, TimedCache cache, Scheduler scheduler) {
        // Only checks that PdpConstants.Companion is non-null; it is not otherwise used.
        Objects.requireNonNull(PdpConstants.Companion);
        // A null getter, cache or scheduler fails here, before the repository is built.
        Intrinsics.checkNotNullParameter(pdpProductDataGetter, "pdpProductDataGetter");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // The cache lifetime cannot be set here: each repository gets CacheDurations' default
        // duration, read when it is created.
        return new CachedRepository<>(pdpProductDataGetter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
    }

    @Override // javax.inject.Provider
    public DataSource<PDPProductDataRequestParams, WFResponse<GraphQLResponse>> get() {
        // Each call builds a new repository around whatever getter, cache and scheduler the
        // providers return.
        return providesProductPageCacheRepository(this.pdpProductDataGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
