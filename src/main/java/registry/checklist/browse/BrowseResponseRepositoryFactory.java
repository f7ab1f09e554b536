/*
 * Wraps the browse request getter in a CachedRepository backed by the browse cache. This gives the
 * browse screen a DataSource from request parameters to wrapped simple browse responses. get takes
 * one value from each provider and passes them to the static method, which checks each for null.
 * The cache duration is always ten minutes.
 */
package registry.checklist.browse;

import com.eldaza.models.responses.WFResponse;

import app.browse.network.BrowseRequestGetter;
import browse.query.BrowseRequestParams;
import app.catalog.models.BrowseSimpleResponse;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.network.cache.browse.BrowseCache;

import io.reactivex.Scheduler;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provider that instantiates a CachedRepository with an
 * underlying BrowseRequestGetter and BrowseCache.
 */
public final class BrowseResponseRepositoryFactory implements Provider {
    private Provider<BrowseRequestGetter> browseRequestGetterProvider;
    private Provider<BrowseCache> cacheProvider;
    private Provider<Scheduler> schedulerProvider;

    @Override // javax.inject.Provider
    public Object get() {
        return BrowseResponseRepositoryFactory.provideBrowseRepository(this.browseRequestGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }

    public static DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>> provideBrowseRepository(BrowseRequestGetter browseRequestGetter, BrowseCache browseCache, Scheduler scheduler) {
        Objects.requireNonNull(RegistryChecklistBrowseActivityModule.Companion);
        Intrinsics.checkNotNullParameter(browseRequestGetter, "browseRequestGetter");
        Intrinsics.checkNotNullParameter(browseCache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // The ten-minute value from CacheDurations is the only duration passed in, so a different
        // cache window for this screen would be set here.
        return new CachedRepository<>(browseRequestGetter, browseCache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
    }
}
