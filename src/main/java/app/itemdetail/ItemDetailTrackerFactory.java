/*
 * Builds the page tracker for the item detail screen as an injection Provider. get() pulls a
 * fragment, a network manager and a Gson from their providers and hands them to createTracker.
 * createTracker checks each one for null and wraps the fragment's arguments bundle in a
 * ScribePageTracker, so each get() call yields a new tracker.
 */
package app.itemdetail;

import com.google.gson.Gson;
import com.eldaza.myaccount.core.itemdetail.ItemDetailFragment;

import java.util.Objects;

import javax.inject.Provider;

import app.tracking.core.AbstractScribeNetworkManager;
import app.tracking2.ScribePageTracker;
import scribe.page.TrackablePage;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDetailTrackerFactory implements Provider {
    private Provider<ItemDetailFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    public ItemDetailTrackerFactory(Provider<ItemDetailFragment> fragmentProvider, Provider<Gson> gsonProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.gsonProvider = gsonProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The argument order differs from the field order: the network manager is passed before
        // Gson.
        return createTracker(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }

    /**
     * Static, so a tracker can be built without a factory instance; the tracker gets the arguments
     * bundle as it is at this moment, and a fragment with no arguments set passes null through.
     */
    public static TrackablePage createTracker(ItemDetailFragment itemDetailFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        Objects.requireNonNull(ItemDetailsConstants.Companion);
        Intrinsics.checkNotNullParameter(itemDetailFragment, "fragment");
        Intrinsics.checkNotNullParameter(abstractScribeNetworkManager, "scribeNetworkManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        return new ScribePageTracker(itemDetailFragment.getArguments(), abstractScribeNetworkManager, gson);
    }
}
