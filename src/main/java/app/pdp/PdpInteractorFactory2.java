/*
 * Wires the product detail tracking helper for dependency injection. get() reads nine providers
 * eagerly, wraps the AddToCartArgs provider in a memoizing Lazy, and passes all ten values to the
 * static newInstance, which calls the PdpTrackingHelper constructor. Every value is fetched from a
 * provider at call time. Whether a dependency is shared across helpers therefore depends on how
 * its provider is scoped, not on this factory. Because newInstance takes ready values, it can
 * build a helper without any providers.
 */
package app.pdp;

import app.ar.ArFeatureChecker;
import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;
import app.featuretoggles.FeatureTogglesHelper;
import app.network.cache.browse.BrowseCache;
import app.tracking2.ScribeDependencies;
import scribe.page.TrackablePage;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a new PdpTrackingHelper on every get() call from its ten providers. No instance is kept here.
 */
public final class PdpInteractorFactory2 implements Provider {
    private Provider<WfTrackingManager> wfTrackingManagerProvider;
    private Provider<ArFeatureChecker> xrHelperProvider;
    private Provider<TransactionToken> trackingInfoProvider;
    private Provider<TrackablePage> scribeTrackerProvider;
    /**
     * observeOnProvider and subscribeOnProvider both have type Provider<Scheduler>. Only their
     * position tells them apart in the constructor and in get(), so keep the two in step.
     */
    private Provider<Scheduler> observeOnProvider;
    private Provider<Scheduler> subscribeOnProvider;
    private Provider<FeatureTogglesHelper> featureTogglesHelperProvider;
    /**
     * A plain Provider. get() wraps it in DoubleCheck.lazy, so the helper receives a Lazy that
     * resolves AddToCartArgs on its first get() and returns that same value afterwards.
     */
    private Provider<AddToCartArgs> pdpFragmentDataLazyProvider;
    private Provider<BrowseCache> browseCacheProvider;
    private Provider<ScribeDependencies> scribeEventHelperProvider;

    public PdpInteractorFactory2(Provider<WfTrackingManager> wfTrackingManagerProvider, Provider<ArFeatureChecker> xrHelperProvider, Provider<TransactionToken> trackingInfoProvider, Provider<TrackablePage> scribeTrackerProvider, Provider<Scheduler> observeOnProvider, Provider<Scheduler> subscribeOnProvider, Provider<FeatureTogglesHelper> featureTogglesHelperProvider, Provider<AddToCartArgs> pdpFragmentDataLazyProvider, Provider<BrowseCache> browseCacheProvider, Provider<ScribeDependencies> scribeEventHelperProvider) {
        this.wfTrackingManagerProvider = wfTrackingManagerProvider;
        this.xrHelperProvider = xrHelperProvider;
        this.trackingInfoProvider = trackingInfoProvider;
        this.scribeTrackerProvider = scribeTrackerProvider;
        this.observeOnProvider = observeOnProvider;
        this.subscribeOnProvider = subscribeOnProvider;
        this.featureTogglesHelperProvider = featureTogglesHelperProvider;
        this.pdpFragmentDataLazyProvider = pdpFragmentDataLazyProvider;
        this.browseCacheProvider = browseCacheProvider;
        this.scribeEventHelperProvider = scribeEventHelperProvider;
    }

    @Override
    public Object get() {
        // Each call creates a new DoubleCheck, so AddToCartArgs is memoized per helper built here,
        // not across helpers. All other providers are read at this point, in argument order.
        return newInstance(wfTrackingManagerProvider.get(), xrHelperProvider.get(), trackingInfoProvider.get(), scribeTrackerProvider.get(), observeOnProvider.get(), subscribeOnProvider.get(), featureTogglesHelperProvider.get(), DoubleCheck.lazy(pdpFragmentDataLazyProvider), browseCacheProvider.get(), scribeEventHelperProvider.get());
    }

    /**
     * Arguments follow the PdpTrackingHelper constructor order. The two Schedulers are observeOn then
     * subscribeOn, and swapping them still compiles.
     */
    public static PdpTrackingHelper newInstance(WfTrackingManager wfTrackingManager, ArFeatureChecker arFeatureChecker, TransactionToken transactionToken, TrackablePage trackablePage, Scheduler scheduler, Scheduler scheduler2, FeatureTogglesHelper featureTogglesHelper, Lazy<AddToCartArgs> lazy, BrowseCache browseCache, ScribeDependencies scribeDependencies) {
        return new PdpTrackingHelper(wfTrackingManager, arFeatureChecker, transactionToken, trackablePage, scheduler, scheduler2, featureTogglesHelper, lazy, browseCache, scribeDependencies);
    }
}
