package app.stl.config;

import com.eldaza.tarotdomain.network.TarotRequests;

import java.util.Objects;

import app.tarot.getters.HomepageItemsInCartGetter;
import app.perf.metric.PerformanceManager;
import app.tracking.TransactionToken;

/**
 * Provider that builds a HomepageItemsInCartGetter from three other providers.
 */
public final class HomepageItemsInCartGetterFactory implements m2.a.a_2 {
    private m2.a.a_2<TarotRequests> tarotRequestsProvider;

    private m2.a.a_2<TransactionToken> trackingInfoProvider;

    private m2.a.a_2<PerformanceManager> wfPerformanceManagerProvider;

    @Override
    public Object get() {
        // Each call resolves all three providers and constructs a new getter; no instance is kept
        // here.
        return createHomepageItemsInCartGetter(tarotRequestsProvider.get(), trackingInfoProvider.get(), wfPerformanceManagerProvider.get());
    }

    public static HomepageItemsInCartGetter createHomepageItemsInCartGetter(TarotRequests tarotRequestsProvider, TransactionToken trackingInfo, PerformanceManager wfPerformanceManagerProvider) {
        // A null module singleton fails here with a NullPointerException before anything is built.
        Objects.requireNonNull(HomepageItemsInCartModule.INSTANCE);
        m.v.c.j.e(tarotRequestsProvider, "tarotRequests");
        m.v.c.j.e(trackingInfo, "trackingInfo");
        m.v.c.j.e(wfPerformanceManagerProvider, "wfPerformanceManager");
        return new HomepageItemsInCartGetter(tarotRequestsProvider, trackingInfo, wfPerformanceManagerProvider);
    }
}
