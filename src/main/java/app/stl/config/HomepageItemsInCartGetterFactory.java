/*
 * Builds the homepage items-in-cart getter from a request client, a transaction token and a
 * performance manager. The getter is made either through get(), which pulls each dependency from
 * its provider on every call, or directly through the static method.
 */
package app.stl.config;

import com.eldaza.tarotdomain.network.TarotRequests;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import app.tarot.getters.HomepageItemsInCartGetter;
import app.perf.metric.PerformanceManager;
import app.tracking.TransactionToken;

public final class HomepageItemsInCartGetterFactory implements Provider {
    private Provider<TarotRequests> tarotRequestsProvider;

    private Provider<TransactionToken> trackingInfoProvider;

    private Provider<PerformanceManager> wfPerformanceManagerProvider;

    @Override
    public Object get() {
        return createHomepageItemsInCartGetter(tarotRequestsProvider.get(), trackingInfoProvider.get(), wfPerformanceManagerProvider.get());
    }

    public static HomepageItemsInCartGetter createHomepageItemsInCartGetter(TarotRequests tarotRequestsProvider, TransactionToken trackingInfo, PerformanceManager wfPerformanceManagerProvider) {
        // Dereferences the module singleton and throws a NullPointerException if it is null. The
        // checks below report the names tarotRequests, trackingInfo and wfPerformanceManager
        // rather than the Java parameter names.
        Objects.requireNonNull(HomepageItemsInCartModule.INSTANCE);
        Intrinsics.checkNotNullParameter(tarotRequestsProvider, "tarotRequests");
        Intrinsics.checkNotNullParameter(trackingInfo, "trackingInfo");
        Intrinsics.checkNotNullParameter(wfPerformanceManagerProvider, "wfPerformanceManager");
        return new HomepageItemsInCartGetter(tarotRequestsProvider, trackingInfo, wfPerformanceManagerProvider);
    }
}
