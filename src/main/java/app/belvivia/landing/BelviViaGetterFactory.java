package app.belvivia.landing;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import app.main.featuretoggles.FeatureTogglesHelper;
import app.perf.metric.PerformanceManager;
import scribe.page.TrackablePage;
import m2.a.a_2;

/**
 * Each get() pulls all four providers and builds a new BelviViaGetter. This class caches
 * nothing, so every call returns a distinct instance.
 */
public final class BelviViaGetterFactory implements a_2 {

    private m2.a.a_2<GraphQLRequests> graphQLRequestsProvider;

    private m2.a.a_2<TrackablePage> pageTrackerProvider;

    private m2.a.a_2<PerformanceManager> managerProvider;

    private m2.a.a_2<FeatureTogglesHelper> featureTogglesHelperProvider;

    public BelviViaGetterFactory(
            m2.a.a_2<GraphQLRequests> graphQLRequestsProvider,
            m2.a.a_2<TrackablePage> pageTrackerProvider,
            m2.a.a_2<PerformanceManager> managerProvider,
            m2.a.a_2<FeatureTogglesHelper> featureTogglesHelperProvider) {
        this.graphQLRequestsProvider = graphQLRequestsProvider;
        this.pageTrackerProvider = pageTrackerProvider;
        this.managerProvider = managerProvider;
        this.featureTogglesHelperProvider = featureTogglesHelperProvider;
    }

    @Override
    public Object get() {
        return newBelviViaGetter(graphQLRequestsProvider.get(), pageTrackerProvider.get(), managerProvider.get(), featureTogglesHelperProvider.get());
    }

    /**
     * Wiring that does not go through providers can call this directly.
     */
    public static BelviViaGetter newBelviViaGetter(GraphQLRequests graphQLRequests, TrackablePage trackablePage, PerformanceManager performanceManager, FeatureTogglesHelper featureTogglesHelper) {
        BelviViaGetter instance = new BelviViaGetter(graphQLRequests, trackablePage, performanceManager, featureTogglesHelper);
        return instance;
    }

}
