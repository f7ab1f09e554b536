package checkout.di;

import com.google.gson.Gson;
import com.eldaza.checkout.CheckoutFragment;

import app.tracking.core.AbstractScribeNetworkManager;
import app.tracking2.ScribePageTracker;
import scribe.page.TrackablePage;

import java.util.Objects;

import m.v.c.j;
import m2.a.a_2;

/**
 * Builds a new page tracker for the checkout fragment on every call.
 */
public final class ScribeTrackerFactory implements a_2 {

    public ScribeTrackerFactory(
        a_2<CheckoutFragment> fragmentProvider,
        a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
        a_2<Gson> gsonProvider
    ) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    private a_2<CheckoutFragment> fragmentProvider;
    private a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private a_2<Gson> gsonProvider;

    @Override
    public Object get() {
        return provideScribeTracker(
            (CheckoutFragment) fragmentProvider.get(),
            (AbstractScribeNetworkManager) scribeNetworkManagerProvider.get(),
            (Gson) gsonProvider.get()
        );
    }

    public static TrackablePage provideScribeTracker(CheckoutFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        Objects.requireNonNull(CompanionHolder.Companion);
        j.e(fragment, "fragment");
        j.e(scribeNetworkManager, "scribeNetworkManager");
        j.e(gson, "gson");
        // getArguments() is used here, not requireArguments(). A fragment without arguments
        // therefore passes null to the tracker instead of throwing.
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }
}
