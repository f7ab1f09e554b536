/*
 * Provider that turns an ObveZaFragment, a Scribe network manager and Gson into a
 * ScribePageTracker. get resolves each provider on every call, and createPresenter builds the
 * tracker from the fragment's arguments, so repeated calls give distinct trackers.
 */
package app.obveza;

import com.google.gson.Gson;
import com.eldaza.obveza.ObveZaFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import javax.inject.Provider;

public final class ObveZaFragmentFactory implements Provider {
    private Provider<ObveZaFragment> fragmentProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private Provider<Gson> gsonProvider;

    public static TrackablePage createPresenter(
            ObveZaFragment fragment,
            AbstractScribeNetworkManager scribeNetworkManager,
            Gson gson
    ) {
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }

    public ObveZaFragmentFactory(
            Provider<ObveZaFragment> fragmentProvider,
            Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
            Provider<Gson> gsonProvider
    ) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        // The three providers are resolved in argument order before createPresenter runs, so a
        // failing provider stops the build before any tracker is made.
        return createPresenter(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }
}
