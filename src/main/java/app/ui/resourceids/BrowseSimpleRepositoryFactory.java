/*
 * Supplies the simple browse data source as a CachedRepository. The repository combines a
 * BrowseRequestGetter, a BrowseCache, a Scheduler and the ten-minute duration from CacheDurations.
 * The get() method resolves the three providers in order, and the static
 * provideBrowseSimpleRepository method checks each value for null before building a new
 * repository.
 */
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

import javax.inject.Provider;

public final class BrowseSimpleRepositoryFactory implements Provider {

    public BrowseSimpleRepositoryFactory(Provider<BrowseRequestGetter> browseRequestGetterProvider, Provider<BrowseCache> cacheProvider, Provider<io.reactivex.Scheduler> schedulerProvider) {
        this.browseRequestGetterProvider = browseRequestGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    private Provider<BrowseRequestGetter> browseRequestGetterProvider;
    private Provider<BrowseCache> cacheProvider;
    private Provider<io.reactivex.Scheduler> schedulerProvider;

    @Override
    public Object get() {
        // A new CachedRepository is created on each call. Whether calls share cached data depends
        // on the BrowseCache instance the provider returns.
        return provideBrowseSimpleRepository(browseRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }

    public static DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>> provideBrowseSimpleRepository(BrowseRequestGetter browseRequestGetter, BrowseCache cache, io.reactivex.Scheduler scheduler) {
        // This throws a NullPointerException if the companion holder's Companion field is null.
        // The returned reference is discarded.
        Objects.requireNonNull(CategoryCompanionHolder.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(browseRequestGetter, "browseRequestGetter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cache, "cache");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // The duration is read from CacheDurations.INSTANCE each time this runs and is passed as
        // the fourth argument. Its unit, and how the cache applies it, are decided by those
        // classes.
        return new CachedRepository<>(browseRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
    }
}
