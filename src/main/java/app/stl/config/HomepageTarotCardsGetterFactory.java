package app.stl.config;

import com.eldaza.tarotdomain.network.TarotRequests;

import java.util.Objects;

import app.perf.metric.PerformanceManager;
import app.tracking.TransactionToken;
import app.tarot.getters.HomepageTarotCardsGetter;

/**
 * Provider that builds a HomepageTarotCardsGetter from three other providers.
 */
public final class HomepageTarotCardsGetterFactory implements m2.a.a_2 {
    private m2.a.a_2<TarotRequests> tarotRequestsProvider;

    private m2.a.a_2<TransactionToken> trackingInfoProvider;

    private m2.a.a_2<PerformanceManager> wfPerformanceManagerProvider;

    @Override
    public Object get() {
        // Each call resolves all three providers and constructs a new getter; no instance is kept
        // here.
        return createHomepageTarotCardsGetter(tarotRequestsProvider.get(), trackingInfoProvider.get(), wfPerformanceManagerProvider.get());
    }

    public static HomepageTarotCardsGetter createHomepageTarotCardsGetter(TarotRequests tarotRequestsProvider, TransactionToken trackingInfo, PerformanceManager wfPerformanceManagerProvider) {
        // A null module companion fails here with a NullPointerException before anything is built.
        Objects.requireNonNull(HomepageTarotCardsModule.Companion);
        m.v.c.j.e(tarotRequestsProvider, "tarotRequests");
        m.v.c.j.e(trackingInfo, "trackingInfo");
        m.v.c.j.e(wfPerformanceManagerProvider, "wfPerformanceManager");
        return new HomepageTarotCardsGetter(tarotRequestsProvider, trackingInfo, wfPerformanceManagerProvider);
    }
}
