/*
 * Provides the page tracker for the add-card fragment, built on each get() from the fragment's
 * argument Bundle, the Scribe network manager and a Gson instance. All three inputs are resolved
 * from their providers and null-checked before the ScribePageTracker is created.
 */
package app.payment.card;

import com.google.gson.Gson;
import com.eldaza.payment.profiles.cards.vgs.AddCreditCardVgsFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ScribeComponentFactory implements Provider<TrackablePage> {

    private Provider<AddCreditCardVgsFragment> fragmentProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private Provider<Gson> gsonProvider;

    public ScribeComponentFactory(Provider<AddCreditCardVgsFragment> fragmentProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, Provider<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public TrackablePage get() {
        return createScribeComponent(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }

    public static TrackablePage createScribeComponent(AddCreditCardVgsFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(scribeNetworkManager, "scribeNetworkManager");
        Intrinsics.checkNotNullParameter(gson, "gson");

        // Unlike requireArguments in InitialStateFactory, getArguments returns null rather than
        // throwing when the fragment has no arguments. The tracker receives the whole Bundle, not
        // selected keys.
        return new ScribePageTracker(
                fragment.getArguments(),
                scribeNetworkManager,
                gson
        );
    }
}
