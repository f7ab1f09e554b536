/*
 * Supplies a TrackablePage for the checkout screen. The get() method resolves a CheckoutFragment,
 * a scribe network manager and a Gson instance, in that order. The static provideScribeTracker
 * method checks the three for null and wraps them in a new ScribePageTracker, which is built from
 * the fragment's arguments.
 */
package checkout.di;

import com.google.gson.Gson;
import com.eldaza.checkout.CheckoutFragment;

import app.tracking.core.AbstractScribeNetworkManager;
import app.tracking2.ScribePageTracker;
import scribe.page.TrackablePage;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class ScribeTrackerFactory implements Provider {

    public ScribeTrackerFactory(
        Provider<CheckoutFragment> fragmentProvider,
        Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
        Provider<Gson> gsonProvider
    ) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    private Provider<CheckoutFragment> fragmentProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private Provider<Gson> gsonProvider;

    @Override
    public Object get() {
        // The casts match each provider's declared type. A new tracker is returned on every call.
        return provideScribeTracker(
            (CheckoutFragment) fragmentProvider.get(),
            (AbstractScribeNetworkManager) scribeNetworkManagerProvider.get(),
            (Gson) gsonProvider.get()
        );
    }

    public static TrackablePage provideScribeTracker(CheckoutFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        // This throws a NullPointerException if the companion holder's Companion field is null.
        // The returned reference is discarded.
        Objects.requireNonNull(CompanionHolder.Companion);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(scribeNetworkManager, "scribeNetworkManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // Only the fragment's arguments reach the tracker, not the fragment itself. They are
        // passed as getArguments returns them, with no null check in this method.
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }
}
