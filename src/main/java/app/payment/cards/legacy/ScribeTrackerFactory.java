/*
 * Builds a page tracker for the add-card screen. get() pulls the fragment, the network manager and
 * a Gson instance from providers. The static method then passes the fragment's arguments bundle,
 * together with the other two, into a new ScribePageTracker returned as a TrackablePage.
 */
package app.payment.cards.legacy;

import com.google.gson.Gson;
import com.eldaza.payment.profiles.cards.legacy.AddCreditCardFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ScribeTrackerFactory implements Provider {

    private Provider<AddCreditCardFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    public static TrackablePage createScribeTracker(AddCreditCardFragment addCreditCardFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        Intrinsics.checkNotNullParameter(addCreditCardFragment, "fragment");
        Intrinsics.checkNotNullParameter(abstractScribeNetworkManager, "scribeNetworkManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // Only the fragment's arguments reach the tracker, not the fragment itself. Each call
        // creates a fresh tracker.
        ScribePageTracker scribePageTracker = new ScribePageTracker(addCreditCardFragment.getArguments(), abstractScribeNetworkManager, gson);
        return scribePageTracker;
    }

    @Override
    public Object get() {
        return createScribeTracker(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
