/*
 * Constructs a new WhatWeOfferGetter on each get() call from three provided parts:
 * GraphQLRequests, a TransactionToken and a PerformanceManager. The module is held and
 * null-checked, but no module method is called, so the module has no effect on the getter built.
 */
package app.di.providers2;

import pdp.whatweoffer.network.WhatWeOfferGetter;
import app.perf.metric.PerformanceManager;
import app.tracking.TransactionToken;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;
import javax.inject.Provider;

import java.util.Objects;

public final class ProductGetterFactory implements Provider<pdp.whatweoffer.network.WhatWeOfferGetter> {

    private final WhatWeOfferModule module;

    private final Provider<GraphQLRequests> graphQLRequestsProvider;

    /**
     * Typed as TransactionToken; its value becomes the getter's second constructor argument.
     */
    private final Provider<TransactionToken> trackingInfoProvider;

    private final Provider<PerformanceManager> performanceManagerProvider;

    public ProductGetterFactory(
        WhatWeOfferModule module,
        Provider<GraphQLRequests> graphQLRequestsProvider,
        Provider<TransactionToken> trackingInfoProvider,
        Provider<PerformanceManager> performanceManagerProvider
    ) {
        this.module = module;
        this.graphQLRequestsProvider = graphQLRequestsProvider;
        this.trackingInfoProvider = trackingInfoProvider;
        this.performanceManagerProvider = performanceManagerProvider;
    }

    @Override
    public pdp.whatweoffer.network.WhatWeOfferGetter get() {
        WhatWeOfferModule module = this.module;
        // Each provider is called once per get(), all before the null checks, so the checks run on
        // values already obtained.
        GraphQLRequests graphQLRequests = graphQLRequestsProvider.get();
        TransactionToken trackingInfo = trackingInfoProvider.get();
        PerformanceManager performanceManager = performanceManagerProvider.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphQLRequests, "graphQLRequests");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackingInfo, "trackingInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        return new WhatWeOfferGetter(graphQLRequests, trackingInfo, performanceManager);
    }
}
