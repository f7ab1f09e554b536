/*
 * Supplies a new ScribePageTracker for the vertical selection fragment on every get() call. get()
 * asks each of the three stored providers for a fresh value and hands them to the static
 * createPresenter, which wraps the fragment's arguments, the scribe network manager and the Gson
 * instance in the tracker.
 */
package app.b2b.industry.verticalselection;

import com.google.gson.Gson;
import com.eldaza.b2b.application.verticalselection.PelriRoVerticalSelectionFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class VerticalSelectionPresenterFactory implements Provider {
    private Provider<PelriRoVerticalSelectionFragment> fragmentProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private Provider<Gson> gsonProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until get() runs.
     */
    public VerticalSelectionPresenterFactory(Provider<PelriRoVerticalSelectionFragment> fragmentProvider,
                                             Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
                                             Provider<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        return createPresenter(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }

    public static TrackablePage createPresenter(PelriRoVerticalSelectionFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        // Only the fragment's arguments are passed on, not the fragment; a null fragment throws
        // here.
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }
}
