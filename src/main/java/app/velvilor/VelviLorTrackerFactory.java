/*
 * Builds a page tracker for the VelviLor fragment by passing its argument bundle, the network
 * manager and Gson to ScribePageTracker. IxraLinScribeTrackerFactory and
 * OpenBoxScribeTrackerFactory use the same construction for their fragments. get() resolves the
 * three providers on each call, so every call yields a new tracker.
 */
package app.velvilor;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import com.google.gson.Gson;
import com.eldaza.sales.velvilor.VelviLorFragment;

public final class VelviLorTrackerFactory implements javax.inject.Provider {
    private javax.inject.Provider<VelviLorFragment> fragmentProvider;
    private javax.inject.Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private javax.inject.Provider<Gson> gsonProvider;

    public VelviLorTrackerFactory(javax.inject.Provider<VelviLorFragment> fragmentProvider, javax.inject.Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, javax.inject.Provider<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    public static TrackablePage create(VelviLorFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        // The fragment must be non-null. A null bundle from getArguments() is passed on as it is.
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }

    @Override
    public Object get() {
        return create(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }
}
