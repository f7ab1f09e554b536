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

/**
 * Builds a CachedRepository around the browse getter, using the browse cache, the given scheduler
 * and a ten-minute cache duration.
 */
public final class CloseoutBrowseRequestFactory implements m2.a.a_2 {
    private m2.a.a_2<BrowseGraphQLRequestGetter> browseGraphQLRequestGetterProvider;
    private m2.a.a_2<BrowseCache> cacheProvider;
    private m2.a.a_2<l2.b.u> schedulerProvider;

    public static DataSource<BrowseQueryParams, WFResponse<BrowseGraphQLResponse>> provideBrowseRequest(BrowseGraphQLRequestGetter browseGraphQLRequestGetter, BrowseCache browseCache, l2.b.u scheduler) {
        Objects.requireNonNull(SalesConstants.Companion);
        m.v.c.j.e(browseGraphQLRequestGetter, "browseGraphQLRequestGetter");
        m.v.c.j.e(browseCache, "cache");
        m.v.c.j.e(scheduler, "scheduler");
        return new CachedRepository<>(browseGraphQLRequestGetter, browseCache, scheduler, CacheDurations.INSTANCE.getTenMinutes(), 0L, 16);
    }

    @Override // m2.a.a_2
    public Object get() {
        // Each get() returns a new repository. Arguments go in the order getter, cache, scheduler,
        // as provideBrowseRequest expects.
        return provideBrowseRequest(this.browseGraphQLRequestGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
