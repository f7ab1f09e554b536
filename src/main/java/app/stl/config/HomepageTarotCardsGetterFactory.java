/*
 * Builds the homepage tarot cards getter from the request client, a transaction token and a
 * performance manager. get() draws all three from providers on each call, while the static method
 * takes them directly.
 */
package app.stl.config;

import com.eldaza.tarotdomain.network.TarotRequests;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import app.perf.metric.PerformanceManager;
import app.tracking.TransactionToken;
import app.tarot.getters.HomepageTarotCardsGetter;

public final class HomepageTarotCardsGetterFactory implements Provider {
    private Provider<TarotRequests> tarotRequestsProvider;

    private Provider<TransactionToken> trackingInfoProvider;

    private Provider<PerformanceManager> wfPerformanceManagerProvider;

    @Override
    public Object get() {
        return createHomepageTarotCardsGetter(tarotRequestsProvider.get(), trackingInfoProvider.get(), wfPerformanceManagerProvider.get());
    }

    public static HomepageTarotCardsGetter createHomepageTarotCardsGetter(TarotRequests tarotRequestsProvider, TransactionToken trackingInfo, PerformanceManager wfPerformanceManagerProvider) {
        // Dereferences the module's Companion object and throws if it is null. A null argument
        // then fails naming tarotRequests, trackingInfo or wfPerformanceManager instead of the
        // parameter names.
        Objects.requireNonNull(HomepageTarotCardsModule.Companion);
        Intrinsics.checkNotNullParameter(tarotRequestsProvider, "tarotRequests");
        Intrinsics.checkNotNullParameter(trackingInfo, "trackingInfo");
        Intrinsics.checkNotNullParameter(wfPerformanceManagerProvider, "wfPerformanceManager");
        return new HomepageTarotCardsGetter(tarotRequestsProvider, trackingInfo, wfPerformanceManagerProvider);
    }
}
