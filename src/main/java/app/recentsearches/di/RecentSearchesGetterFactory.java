/*
 * Builds a RecentSearchesGetter from the recent-searches API and a PerformanceManager. get pulls
 * both values from their providers and delegates to the static newInstance, which can also be
 * called directly.
 */
package app.recentsearches.di;

import com.eldaza.recentsearches.network.RecentSearchesAPI;

import app.perf.metric.PerformanceManager;
import app.recentsearches.network.RecentSearchesGetter;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RecentSearchesGetterFactory implements javax.inject.Provider {
    private javax.inject.Provider<PerformanceManager> performanceManagerProvider;
    private javax.inject.Provider<RecentSearchesAPI> recentSearchesAPIProvider;

    public static RecentSearchesGetter newInstance(RecentSearchesAPI api, PerformanceManager performanceManager) {
        // The companion check and both argument checks run before construction, so a null API or
        // manager throws NullPointerException and no getter is built.
        Objects.requireNonNull(RecentSearchesConstantsHolder.Companion);
        Intrinsics.checkNotNullParameter(api, "recentSearchesAPI");
        Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        return new RecentSearchesGetter(api, performanceManager);
    }

    @Override
    public Object get() {
        return newInstance(recentSearchesAPIProvider.get(), performanceManagerProvider.get());
    }
}
