/*
 * Builds the page-tracking source for the board screen from the fragment's arguments, a scribe
 * network manager and a Gson instance. get() resolves all three injected providers on every call,
 * so each call constructs a new ScribePageTracker. The static method does the same work for
 * callers that already hold the objects.
 */
package app.lists.brarefen;

import com.google.gson.Gson;
import com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ScribeSourceProvider implements Provider {
    private Provider<BrareFenProductsFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    public ScribeSourceProvider(Provider<BrareFenProductsFragment> fragmentProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, Provider<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        return provideScribeSource(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }

    public static TrackablePage provideScribeSource(BrareFenProductsFragment brareFenProductsFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        Objects.requireNonNull(BrareFenProductsScreenModule.Companion);
        // Each argument is null-checked before construction, so a null dependency throws here and
        // no tracker is built.
        Intrinsics.checkNotNullParameter(brareFenProductsFragment, "fragment");
        Intrinsics.checkNotNullParameter(abstractScribeNetworkManager, "scribeNetworkManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // The fragment contributes only its arguments; the tracker does not receive the fragment
        // itself.
        return new ScribePageTracker(brareFenProductsFragment.getArguments(), abstractScribeNetworkManager, gson);
    }
}
