package app.ixralin.factory;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import com.google.gson.Gson;
import com.eldaza.sales.ixralin.IxraLinFragment;

/**
 * Builds a page tracker from the show-more-sales fragment's arguments. Each get() makes a new
 * ScribePageTracker.
 */
public final class IxraLinScribeTrackerFactory implements javax.inject.Provider {
    private javax.inject.Provider<IxraLinFragment> fragmentProvider;
    private javax.inject.Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private javax.inject.Provider<Gson> gsonProvider;

    public IxraLinScribeTrackerFactory(javax.inject.Provider<IxraLinFragment> fragmentProvider, javax.inject.Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, javax.inject.Provider<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * getArguments() is null for a fragment created without arguments, and ScribePageTracker then
     * receives null.
     */
    public static TrackablePage create(IxraLinFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }

    @Override
    public Object get() {
        return create(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }
}
