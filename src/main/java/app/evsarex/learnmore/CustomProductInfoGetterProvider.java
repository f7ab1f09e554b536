/*
 * Injection provider that builds a CustomProductInfoGetter. Each get call draws one
 * LearnMoreRequests, one TransactionToken and one PerformanceManager from its providers and passes
 * them to the static factory. The factory null-checks all three, reads the transaction id from the
 * token, and constructs a new getter with the id string in place of the token. Every get therefore
 * returns a fresh getter that holds the id read at that moment.
 */
package app.evsarex.learnmore;

import app.perf.metric.PerformanceManager;
import app.tracking.TransactionToken;
import com.eldaza.evsarex.learnmore.network.LearnMoreRequests;

import java.util.Objects;

public final class CustomProductInfoGetterProvider implements javax.inject.Provider {
    private final javax.inject.Provider<LearnMoreRequests> apiServiceProvider;
    private final javax.inject.Provider<PerformanceManager> performanceManagerProvider;
    private final javax.inject.Provider<TransactionToken> trackingInfoProvider;

    /**
     * Constructor order is api service, tracking token, performance manager, which differs from
     * the field order; callers passing providers by position must follow this signature.
     */
    public CustomProductInfoGetterProvider(javax.inject.Provider<LearnMoreRequests> apiServiceProvider, javax.inject.Provider<TransactionToken> trackingInfoProvider, javax.inject.Provider<PerformanceManager> performanceManagerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.trackingInfoProvider = trackingInfoProvider;
        this.performanceManagerProvider = performanceManagerProvider;
    }

    /**
     * The null-check messages use "apiService" and "trackingInfo", not this method's parameter
     * names, so a failure names the dependency by those labels.
     */
    public static CustomProductInfoGetter provideCustomProductInfoGetter(LearnMoreRequests learnMoreRequests, TransactionToken transactionToken, PerformanceManager performanceManager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(learnMoreRequests, "apiService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionToken, "trackingInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        // Only the id string reaches the getter, so a value the token reports after this call is
        // not seen by the getter built here.
        String transactionId = transactionToken.getTransactionId();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(transactionId, "trackingInfo.transactionId");
        return new CustomProductInfoGetter(learnMoreRequests, transactionId, performanceManager);
    }

    @Override
    public Object get() {
        return provideCustomProductInfoGetter(this.apiServiceProvider.get(), this.trackingInfoProvider.get(), this.performanceManagerProvider.get());
    }
}
