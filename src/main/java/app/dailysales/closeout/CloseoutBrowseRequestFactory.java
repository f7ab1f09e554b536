/*
 * Wires the closeout browse data source. get() fetches the request getter, the browse cache and an
 * RxJava scheduler from its providers. provideBrowseRequest combines them into a CachedRepository
 * that maps BrowseQueryParams to wrapped BrowseGraphQLResponse results, and a new repository is
 * built on each get() call.
 */
package app.dailysales.closeout;

import app.browse.network.BrowseGraphQLRequestGetter;
import browse.query.BrowseQueryParams;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.network.cache.browse.BrowseCache;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.browse.BrowseGraphQLResponse;

import java.util.Objects;

public final class CloseoutBrowseRequestFactory implements javax.inject.Provider {
    private javax.inject.Provider<BrowseGraphQLRequestGetter> browseGraphQLRequestGetterProvider;
    private javax.inject.Provider<BrowseCache> cacheProvider;
    private javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider;

    public CloseoutBrowseRequestFactory(javax.inject.Provider<BrowseGraphQLRequestGetter> browseGraphQLRequestGetterProvider, javax.inject.Provider<BrowseCache> cacheProvider, javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider) {
        this.browseGraphQLRequestGetterProvider = browseGraphQLRequestGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * The repository is returned as the DataSource interface, fixing the contract as
     * BrowseQueryParams in and WFResponse of BrowseGraphQLResponse out.
     */
    public static DataSource<BrowseQueryParams, WFResponse<BrowseGraphQLResponse>> provideBrowseRequest(BrowseGraphQLRequestGetter browseGraphQLRequestGetter, BrowseCache browseCache, io.reactivex.Scheduler scheduler) {
        Objects.requireNonNull(SalesConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(browseGraphQLRequestGetter, "browseGraphQLRequestGetter");
        // Each argument is checked before construction, so a null binding fails here and the
        // failure names the parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(browseCache, "cache");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // The ten-minute duration comes from CacheDurations and is fixed here; changing the cache
        // lifetime for this source means changing this argument.
        return new CachedRepository<>(browseGraphQLRequestGetter, browseCache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
    }

    @Override // javax.inject.Provider
    public Object get() {
        return provideBrowseRequest(this.browseGraphQLRequestGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
