/*
 * Wraps the recent-searches getter in a CachedRepository, so requests go through a TimedCache and
 * run with the supplied Scheduler. The result is exposed only as a DataSource from
 * RecentSearchesParams to a WFResponse of CustomerRecentSearches.
 */
package app.recentsearches.di;

import com.eldaza.models.responses.WFResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.recentsearches.model.CustomerRecentSearches;
import app.recentsearches.model.RecentSearchesParams;
import app.recentsearches.network.RecentSearchesGetter;

import io.reactivex.Scheduler;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RecentSearchesRepositoryFactory implements javax.inject.Provider {
    private javax.inject.Provider<TimedCache> cacheProvider;
    private javax.inject.Provider<RecentSearchesGetter> recentSearchesGetterProvider;
    private javax.inject.Provider<Scheduler> schedulerProvider;

    public static DataSource<RecentSearchesParams, WFResponse<CustomerRecentSearches>> newInstance(RecentSearchesGetter recentSearchesGetter, TimedCache cache, Scheduler scheduler) {
        Objects.requireNonNull(RecentSearchesConstantsHolder.Companion);
        Intrinsics.checkNotNullParameter(recentSearchesGetter, "recentSearchesGetter");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // The cache duration passed is CacheDurations' zero value, unlike the one-minute duration
        // the search-suggestion repository uses. The getter, cache and scheduler are handed over
        // in that order.
        return new CachedRepository<>(recentSearchesGetter, cache, scheduler, CacheDurations.INSTANCE.getZero());
    }

    @Override
    public Object get() {
        return newInstance(recentSearchesGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }
}
