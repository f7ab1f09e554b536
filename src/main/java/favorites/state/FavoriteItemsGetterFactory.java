/*
 * Builds a FavoriteProductsFetcher from a lists service, a performance manager and a page tracker,
 * each asked of its provider on every get(). This is the non-legacy favorites getter. It stands
 * beside the GraphQL-based legacy fetcher, and FavoriteItemsRepositoryFactory wraps a fetcher of
 * this type in a cache.
 */
package favorites.state;

import scribe.page.TrackablePage;
import app.lists.service.SFListsService;
import favorites.fetch.FavoriteProductsFetcher;
import app.perf.metric.PerformanceManager;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class FavoriteItemsGetterFactory implements Provider {
    private final Provider<SFListsService> listsServiceProvider;
    private final Provider<PerformanceManager> performanceManagerProvider;
    private final Provider<TrackablePage> pageTrackerProvider;

    public FavoriteItemsGetterFactory(Provider<SFListsService> listsServiceProvider, Provider<PerformanceManager> performanceManagerProvider, Provider<TrackablePage> pageTrackerProvider) {
        this.listsServiceProvider = listsServiceProvider;
        this.performanceManagerProvider = performanceManagerProvider;
        this.pageTrackerProvider = pageTrackerProvider;
    }

    @Override
    public Object get() {
        // All three providers are called before any check, so a provider that throws fails before
        // the null checks are reached.
        SFListsService sFListsService = this.listsServiceProvider.get();
        PerformanceManager performanceManager = this.performanceManagerProvider.get();
        TrackablePage trackablePage = this.pageTrackerProvider.get();
        Objects.requireNonNull(FavoritesState.Companion);
        // A null dependency throws NullPointerException carrying the quoted name; for example, a
        // null tracker is reported as pageTracker.
        Intrinsics.checkNotNullParameter(sFListsService, "listsService");
        Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        Intrinsics.checkNotNullParameter(trackablePage, "pageTracker");
        return new FavoriteProductsFetcher(sFListsService, performanceManager, trackablePage);
    }
}
