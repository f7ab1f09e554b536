/*
 * Builds a page tracker for the open-box fragment by passing the fragment's argument bundle, the
 * network manager and Gson to ScribePageTracker. get() resolves the three providers anew on each
 * call and delegates to the static create, so every call yields a new tracker.
 */
package app.openbox;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import com.google.gson.Gson;
import com.eldaza.sales.openbox.OpenBoxFragment;

import javax.inject.Provider;

public final class OpenBoxScribeTrackerFactory implements Provider {
    /**
     * The providers are held unresolved until get() runs.
     */
    private Provider<OpenBoxFragment> fragmentProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private Provider<Gson> gsonProvider;

    public OpenBoxScribeTrackerFactory(Provider<OpenBoxFragment> fragmentProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, Provider<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * getArguments() is null for a fragment created without arguments, and ScribePageTracker then
     * receives null.
     */
    public static TrackablePage create(OpenBoxFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }

    @Override
    public Object get() {
        return create(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }
}
