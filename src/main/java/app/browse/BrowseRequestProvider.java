/*
 * Wraps a BrowseGraphQLRequestGetter in a CachedRepository together with a BrowseCache, a
 * scheduler and the duration from CacheDurations.getTenMinutes(). The result is exposed as a
 * DataSource from BrowseQueryParams to a GraphQL browse response. get() takes one value from each
 * provider and builds a fresh repository on every call.
 */
package app.browse;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.browse.BrowseGraphQLResponse;

import app.browse.network.BrowseGraphQLRequestGetter;
import browse.query.BrowseQueryParams;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.network.cache.browse.BrowseCache;
import io.reactivex.Scheduler;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

import java.util.Objects;

public final class BrowseRequestProvider implements Provider {
    private Provider<BrowseGraphQLRequestGetter> browseGraphQLRequestGetterProvider;
    private Provider<BrowseCache> cacheProvider;
    private Provider<Scheduler> schedulerProvider;

    public static DataSource<BrowseQueryParams, WFResponse<BrowseGraphQLResponse>> createBrowseRepositoryRequest(BrowseGraphQLRequestGetter browseGraphQLRequestGetter, BrowseCache browseCache, Scheduler scheduler) {
        // Throws NullPointerException if the BrowseConstants companion is null, and otherwise has
        // no effect on the result.
        Objects.requireNonNull(BrowseConstants.Companion);
        Intrinsics.checkNotNullParameter(browseGraphQLRequestGetter, "browseGraphQLRequestGetter");
        Intrinsics.checkNotNullParameter(browseCache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // The cache duration is fixed here, so callers of this factory cannot choose a different
        // one.
        return new CachedRepository<>(browseGraphQLRequestGetter, browseCache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
    }

    @Override
    public Object get() {
        return createBrowseRepositoryRequest(this.browseGraphQLRequestGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
