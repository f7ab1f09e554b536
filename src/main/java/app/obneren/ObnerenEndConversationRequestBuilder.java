/*
 * Produces an EndConversationRequester, the type that ObnerenEndConversationRequestFactory.create
 * puts behind a cache. create null-checks the GraphQL requests, the tracking token and the
 * performance manager, then builds a new requester, and get() fetches one value from each stored
 * provider per call.
 */
package app.obneren;

import com.eldaza.obneren.network.ObnerenRequests;

import app.perf.metric.PerformanceManager;
import app.tracking.TransactionToken;
import d.a.obneren.measurement.EndConversationRequester;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ObnerenEndConversationRequestBuilder implements Provider {
    private Provider<ObnerenRequests> graphqlRequestsProvider;
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<TransactionToken> trackingInfoProvider;

    /**
     * Takes the performance manager before the tracking token, which is the reverse of create's
     * order. The fields keep their own names, so get() can put the values back into create's
     * order.
     */
    public ObnerenEndConversationRequestBuilder(Provider<ObnerenRequests> graphqlRequestsProvider, Provider<PerformanceManager> performanceManagerProvider, Provider<TransactionToken> trackingInfoProvider) {
        this.graphqlRequestsProvider = graphqlRequestsProvider;
        this.performanceManagerProvider = performanceManagerProvider;
        this.trackingInfoProvider = trackingInfoProvider;
    }

    public static EndConversationRequester create(ObnerenRequests graphqlRequests, TransactionToken trackingInfo, PerformanceManager performanceManager) {
        Objects.requireNonNull(ObnerenConfig.Companion);
        Intrinsics.checkNotNullParameter(graphqlRequests, "graphqlRequests");
        Intrinsics.checkNotNullParameter(trackingInfo, "trackingInfo");
        Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        return new EndConversationRequester(graphqlRequests, trackingInfo, performanceManager);
    }

    @Override
    public Object get() {
        // Tracking comes second here even though it was stored third, because create expects
        // requests, tracking, performance.
        return create(this.graphqlRequestsProvider.get(), this.trackingInfoProvider.get(), this.performanceManagerProvider.get());
    }
}
