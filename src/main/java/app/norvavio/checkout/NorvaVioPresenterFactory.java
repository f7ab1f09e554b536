/*
 * Injection provider that builds a ScribePageTracker for the NorvaVio checkout fragment from the
 * fragment's arguments bundle, the scribe network manager and Gson, each taken from its own
 * provider.
 */
package app.norvavio.checkout;

import com.google.gson.Gson;
import com.eldaza.account.redesign.norvavio.NorvaVioCheckoutFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class NorvaVioPresenterFactory implements Provider {
    private Provider<NorvaVioCheckoutFragment> fragmentProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private Provider<Gson> gsonProvider;

    /**
     * Stores the three providers without calling them; nothing is resolved until get runs.
     */
    public NorvaVioPresenterFactory(Provider<NorvaVioCheckoutFragment> fragmentProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, Provider<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Static, so a tracker can be built without a provider instance; the fragment's arguments
     * bundle is passed on as is, even when it is null.
     */
    public static TrackablePage createPresenter(NorvaVioCheckoutFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }

    @Override
    public Object get() {
        // Each call asks all three providers again and builds a new tracker, so trackers are never
        // shared between calls.
        return createPresenter(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
