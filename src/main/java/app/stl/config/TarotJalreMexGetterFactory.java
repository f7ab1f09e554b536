/*
 * Resolves the request client, transaction token and performance manager from providers on each
 * get() call. It passes them to the static method, which constructs a new TarotJalreMexGetter
 * every time.
 */
package app.stl.config;

import com.eldaza.tarotdomain.network.TarotRequests;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import app.perf.metric.PerformanceManager;
import app.tracking.TransactionToken;
import app.tarot.getters.TarotJalreMexGetter;

/**
 * Provider that builds a TarotJalreMexGetter from three other providers.
 */
public final class TarotJalreMexGetterFactory implements Provider {
    private Provider<TarotRequests> tarotRequestsProvider;

    private Provider<TransactionToken> trackingInfoProvider;

    private Provider<PerformanceManager> wfPerformanceManagerProvider;

    @Override
    public Object get() {
        return createTarotJalreMexGetter(tarotRequestsProvider.get(), trackingInfoProvider.get(), wfPerformanceManagerProvider.get());
    }

    public static TarotJalreMexGetter createTarotJalreMexGetter(TarotRequests tarotRequestsProvider, TransactionToken trackingInfo, PerformanceManager wfPerformanceManagerProvider) {
        // Throws if TarotJalreMexModule.Companion is null. Each argument check then fails with the
        // name tarotRequests, trackingInfo or wfPerformanceManager, not the Java parameter names.
        Objects.requireNonNull(TarotJalreMexModule.Companion);
        Intrinsics.checkNotNullParameter(tarotRequestsProvider, "tarotRequests");
        Intrinsics.checkNotNullParameter(trackingInfo, "trackingInfo");
        Intrinsics.checkNotNullParameter(wfPerformanceManagerProvider, "wfPerformanceManager");
        return new TarotJalreMexGetter(tarotRequestsProvider, trackingInfo, wfPerformanceManagerProvider);
    }
}
