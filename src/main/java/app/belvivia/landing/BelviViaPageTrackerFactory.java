/*
 * Supplies a TrackablePage for the landing screen. Each get() pulls the fragment, the network
 * manager and Gson from their providers and builds a new ScribePageTracker from them.
 */
package app.belvivia.landing;

import com.google.gson.Gson;
import com.eldaza.sales.flashdeals.flashdealslanding.BelviViaLandingFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import javax.inject.Provider;

public final class BelviViaPageTrackerFactory implements Provider {

    private Provider<BelviViaLandingFragment> fragmentProvider;

    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    private Provider<Gson> gsonProvider;

    public BelviViaPageTrackerFactory(
            Provider<BelviViaLandingFragment> fragmentProvider,
            Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
            Provider<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        return newPageTracker(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }

    public static TrackablePage newPageTracker(BelviViaLandingFragment belviViaLandingFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        // The tracker receives the fragment's arguments Bundle as it stands at build time, so the
        // arguments must already be set when this runs; a fragment with no arguments hands over
        // null.
        TrackablePage instance = new ScribePageTracker(belviViaLandingFragment.getArguments(), abstractScribeNetworkManager, gson);
        return instance;
    }

}
