/*
 * Provider that builds a new ScribePageTracker on every get call from the BelbeTia fragment's
 * arguments, a scribe network manager and a Gson instance. The static method can also be called
 * directly with ready values.
 */
package d.a.belbetia;

import com.google.gson.Gson;
import com.eldaza.belbetia2.BelbeTiaFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class BelbeTiaScribeFactory implements Provider<TrackablePage> {
    private Provider<BelbeTiaFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    public BelbeTiaScribeFactory(Provider<BelbeTiaFragment> fragmentProvider, Provider<Gson> gsonProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.gsonProvider = gsonProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    }

    public static TrackablePage provideBelbeTiaScribe(BelbeTiaFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        // Each null argument throws before any tracker is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scribeNetworkManager, "scribeNetworkManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }

    @Override
    public TrackablePage get() {
        // Arguments go in the static method's order, with the network manager before Gson, which
        // differs from the field order.
        return provideBelbeTiaScribe(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
