/*
 * Builds the scribe page tracker for the interstitial screen. get() draws the fragment, network
 * manager and Gson from their providers and hands them to createInterstitial. That method checks
 * each one for null and wraps the fragment's argument bundle in a ScribePageTracker.
 */
package app.pdp.interstitial.base;

import com.google.gson.Gson;
import com.eldaza.pdp.interstitial.impl.PDPInterstitialFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialFactory implements Provider {
    private Provider<PDPInterstitialFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    /**
     * Static so callers with ready objects can use it directly. getArguments() is read once here,
     * so a bundle set on the fragment later is not seen by this tracker.
     */
    public static TrackablePage createInterstitial(PDPInterstitialFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        Objects.requireNonNull(PdpInterstitialConstants.Companion);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Each check throws if its argument is null, so no tracker is ever built from a missing
        // dependency.
        Intrinsics.checkNotNullParameter(scribeNetworkManager, "scribeNetworkManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The provider order here (fragment, network manager, Gson) matches the method's
        // parameters, not the field order.
        return createInterstitial(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
