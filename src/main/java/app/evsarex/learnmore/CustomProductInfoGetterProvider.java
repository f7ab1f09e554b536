package app.evsarex.learnmore;

import app.evsarex.learnmore.repository.VisuallySimilarProductGetter;
import app.perf.metric.PerformanceManager;
import app.tracking.TransactionToken;
import com.eldaza.evsarex.learnmore.network.LearnMoreRequests;

import java.util.Objects;

public final class CustomProductInfoGetterProvider implements m2.a.a_2 {
    private final m2.a.a_2<LearnMoreRequests> apiServiceProvider;
    private final m2.a.a_2<PerformanceManager> performanceManagerProvider;
    private final m2.a.a_2<TransactionToken> trackingInfoProvider;

    /**
     * The arguments arrive as api, tracking, performance. get() reorders them to api, token,
     * manager for provideCustomProductInfoGetter.
     */
    public CustomProductInfoGetterProvider(m2.a.a_2<LearnMoreRequests> apiServiceProvider, m2.a.a_2<TransactionToken> trackingInfoProvider, m2.a.a_2<PerformanceManager> performanceManagerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.trackingInfoProvider = trackingInfoProvider;
        this.performanceManagerProvider = performanceManagerProvider;
    }

    public static VisuallySimilarProductGetter provideCustomProductInfoGetter(LearnMoreRequests learnMoreRequests, TransactionToken transactionToken, PerformanceManager performanceManager) {
        Objects.requireNonNull(LearnMoreModule.Companion);
        m.v.c.j.e(learnMoreRequests, "apiService");
        m.v.c.j.e(transactionToken, "trackingInfo");
        m.v.c.j.e(performanceManager, "performanceManager");
        // Only the transaction id is kept, and it is read once when the getter is built. The
        // getter holds this string, not the token, so a later id on the token does not reach it.
        String transactionId = transactionToken.getTransactionId();
        m.v.c.j.d(transactionId, "trackingInfo.transactionId");
        return new VisuallySimilarProductGetter(learnMoreRequests, transactionId, performanceManager);
    }

    @Override
    public Object get() {
        return provideCustomProductInfoGetter(this.apiServiceProvider.get(), this.trackingInfoProvider.get(), this.performanceManagerProvider.get());
    }
}
