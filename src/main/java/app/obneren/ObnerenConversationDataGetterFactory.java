/*
 * Builds a ConversationDataGetter from the Obneren GraphQL request interface, a TransactionToken
 * and a PerformanceManager. The constructor stores three providers, and get() pulls one value from
 * each and hands them to create, which null-checks them and constructs a new getter.
 * ObnerenConversationCacheFactory.create takes this same getter type and puts it behind a cache.
 */
package app.obneren;

import com.eldaza.obneren.network.ObnerenRequests;

import app.perf.metric.PerformanceManager;
import app.tracking.TransactionToken;
import d.a.obneren.measurement.ConversationDataGetter;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ObnerenConversationDataGetterFactory implements Provider {
    private Provider<ObnerenRequests> graphqlRequestsProvider;
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<TransactionToken> trackingInfoProvider;

    /**
     * The parameter order here (requests, tracking, performance) matches create's order, so get()
     * passes the values straight through.
     */
    public ObnerenConversationDataGetterFactory(Provider<ObnerenRequests> graphqlRequestsProvider, Provider<TransactionToken> trackingInfoProvider, Provider<PerformanceManager> performanceManagerProvider) {
        this.graphqlRequestsProvider = graphqlRequestsProvider;
        this.trackingInfoProvider = trackingInfoProvider;
        this.performanceManagerProvider = performanceManagerProvider;
    }

    public static ConversationDataGetter create(ObnerenRequests graphqlRequests, TransactionToken trackingInfo, PerformanceManager performanceManager) {
        Objects.requireNonNull(ObnerenConfig.Companion);
        // The checks run before construction, so a missing dependency fails here with its
        // parameter name rather than later inside the getter.
        Intrinsics.checkNotNullParameter(graphqlRequests, "graphqlRequests");
        Intrinsics.checkNotNullParameter(trackingInfo, "trackingInfo");
        Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        return new ConversationDataGetter(graphqlRequests, trackingInfo, performanceManager);
    }

    @Override
    public Object get() {
        return create(this.graphqlRequestsProvider.get(), this.trackingInfoProvider.get(), this.performanceManagerProvider.get());
    }
}
