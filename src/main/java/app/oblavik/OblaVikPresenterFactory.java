/*
 * Builds a TrackablePage for an OblaVik screen. get() pulls a fragment, a Gson and an
 * AbstractScribeNetworkManager from the three injected providers and hands them to
 * createPresenter, which null-checks each one and wraps the fragment's arguments in a
 * ScribePageTracker. Each get() call builds a new tracker.
 */
package app.oblavik;

import com.google.gson.Gson;
import com.eldaza.oblavik.OblaVikFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

public final class OblaVikPresenterFactory implements Provider {
    private Provider<OblaVikFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    public OblaVikPresenterFactory(Provider<OblaVikFragment> fragmentProvider, Provider<Gson> gsonProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.gsonProvider = gsonProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    }

    public static TrackablePage createPresenter(OblaVikFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        Objects.requireNonNull(OblaVikConstants.Companion);
        // Each check throws if its argument is null, before any tracker is built.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(scribeNetworkManager, "scribeNetworkManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The network manager is passed before Gson, unlike the constructor's provider order.
        return createPresenter(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
