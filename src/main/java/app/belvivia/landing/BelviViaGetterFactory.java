/*
 * Builds BelviViaGetter objects for dependency injection from a GraphQL request client, a page
 * tracker, a performance manager and a feature toggle helper.
 */
package app.belvivia.landing;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import app.featuretoggles.FeatureTogglesHelper;
import app.perf.metric.PerformanceManager;
import scribe.page.TrackablePage;
import javax.inject.Provider;

/**
 * Each get() pulls all four providers and builds a new BelviViaGetter. This class caches
 * nothing, so every call returns a distinct instance.
 */
public final class BelviViaGetterFactory implements Provider {

    private Provider<GraphQLRequests> graphQLRequestsProvider;

    private Provider<TrackablePage> pageTrackerProvider;

    private Provider<PerformanceManager> managerProvider;

    private Provider<FeatureTogglesHelper> featureTogglesHelperProvider;

    public BelviViaGetterFactory(
            Provider<GraphQLRequests> graphQLRequestsProvider,
            Provider<TrackablePage> pageTrackerProvider,
            Provider<PerformanceManager> managerProvider,
            Provider<FeatureTogglesHelper> featureTogglesHelperProvider) {
        this.graphQLRequestsProvider = graphQLRequestsProvider;
        this.pageTrackerProvider = pageTrackerProvider;
        this.managerProvider = managerProvider;
        this.featureTogglesHelperProvider = featureTogglesHelperProvider;
    }

    /**
     * The class implements the raw Provider type, so get() returns Object and callers receive the
     * getter untyped.
     */
    @Override
    public Object get() {
        // All four providers are asked again on every call, so any sharing between getters comes
        // only from what those providers return. A provider that returns null passes null straight
        // into the getter.
        return newBelviViaGetter(graphQLRequestsProvider.get(), pageTrackerProvider.get(), managerProvider.get(), featureTogglesHelperProvider.get());
    }

    /**
     * Lets callers build a getter from ready instances without providers; get() goes through this
     * method, so both paths construct the getter the same way.
     */
    public static BelviViaGetter newBelviViaGetter(GraphQLRequests graphQLRequests, TrackablePage trackablePage, PerformanceManager performanceManager, FeatureTogglesHelper featureTogglesHelper) {
        BelviViaGetter instance = new BelviViaGetter(graphQLRequests, trackablePage, performanceManager, featureTogglesHelper);
        return instance;
    }

}
