package app.ui.resourceids;

import com.eldaza.models.responses.WFResponse;

import app.browse.network.BrowseRequestGetter;
import app.catalog.models.BrowseSimpleResponse;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.network.cache.browse.BrowseCache;
import browse.query.BrowseRequestParams;

import java.util.Objects;

import m2.a.a_2;

public final class BrowseSimpleRepositoryFactory implements a_2 {

    public BrowseSimpleRepositoryFactory(a_2<BrowseRequestGetter> browseRequestGetterProvider, a_2<BrowseCache> cacheProvider, a_2<l2.b.u> schedulerProvider) {
        this.browseRequestGetterProvider = browseRequestGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    private a_2<BrowseRequestGetter> browseRequestGetterProvider;
    private a_2<BrowseCache> cacheProvider;
    private a_2<l2.b.u> schedulerProvider;

    @Override
    public Object get() {
        return provideBrowseSimpleRepository(browseRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }

    /**
     * Wraps the request getter in a repository backed by the cache. Entries use the duration from
     * CacheDurations.getTenMinutes().
     */
    public static DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>> provideBrowseSimpleRepository(BrowseRequestGetter browseRequestGetter, BrowseCache cache, l2.b.u scheduler) {
        Objects.requireNonNull(CategoryConstants.Companion);
        m.v.c.j.e(browseRequestGetter, "browseRequestGetter");
        m.v.c.j.e(cache, "cache");
        m.v.c.j.e(scheduler, "scheduler");
        // A new CachedRepository is built on each call. Repositories from separate calls share
        // only what the providers hand them.
        return new CachedRepository<>(browseRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getTenMinutes(), 0L, 16);
    }
}
