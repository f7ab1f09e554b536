/*
 * Connects an ObnerenFragment to page tracking. get() pulls the fragment, the scribe network
 * manager and Gson from its providers, and create null-checks them before building the tracker.
 */
package app.obneren;

import com.google.gson.Gson;
import com.eldaza.obneren.ObnerenFragment;

import app.tracking.core.AbstractScribeNetworkManager;
import app.tracking2.ScribePageTracker;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ObnerenPresenterFactory implements Provider {
    private Provider<ObnerenFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    /**
     * Builds a new ScribePageTracker from the fragment's arguments, the network manager and
     * Gson on every call.
     */
    public static ScribePageTracker create(ObnerenFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        Objects.requireNonNull(ObnerenConfig.Companion);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(scribeNetworkManager, "scribeNetworkManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // Only the fragment's arguments are handed on, not the fragment itself. Whatever
        // getArguments() returns, including null, is passed as is, because no check covers it.
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }

    @Override
    public Object get() {
        // Gson comes last here even though it is the second field, because create takes the
        // network manager before Gson.
        return create(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
