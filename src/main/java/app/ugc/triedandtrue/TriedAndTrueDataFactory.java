/*
 * Builds the TrackablePage for the tried-and-true screen. On every call, get() pulls the fragment,
 * the scribe network manager and Gson from their providers and passes them to the static builder,
 * which wraps them in a new ScribePageTracker. The static method can also be called directly with
 * ready instances.
 */
package app.ugc.triedandtrue;

import com.google.gson.Gson;
import com.eldaza.ugc.triedandtrue.TriedAndTrueFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class TriedAndTrueDataFactory implements Provider<TrackablePage> {
    private Provider<Gson> gsonProvider;
    private Provider<TriedAndTrueFragment> fragmentProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    public TriedAndTrueDataFactory(Provider<TriedAndTrueFragment> fragmentProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, Provider<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Each argument is null-checked first, so a missing dependency fails here with its parameter
     * name rather than inside the tracker; the fragment's arguments bundle seeds the tracker.
     */
    public static TrackablePage provideScribeTriedAndTrue(TriedAndTrueFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        Objects.requireNonNull(TriedAndTrueModule.Companion);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(scribeNetworkManager, "scribeNetworkManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }

    @Override
    public TrackablePage get() {
        return provideScribeTriedAndTrue(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
