/*
 * Builds a ScribePageTracker, returned as a TrackablePage, from a HomepageFragment's arguments, a
 * scribe network manager and a Gson. get pulls each dependency from its provider and delegates to
 * the static create.
 */
package app.homepage2;

import com.google.gson.Gson;
import com.eldaza.homepage.HomepageFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ScribeClientFactory implements Provider {
    private Provider<HomepageFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    public ScribeClientFactory(Provider<HomepageFragment> fragmentProvider, Provider<Gson> gsonProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.gsonProvider = gsonProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    }

    public static TrackablePage create(HomepageFragment homepageFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        // Throws NullPointerException if TarotCacheConstants.Companion is null, before the three
        // argument checks run.
        Objects.requireNonNull(TarotCacheConstants.Companion);
        Intrinsics.checkNotNullParameter(homepageFragment, "fragment");
        Intrinsics.checkNotNullParameter(abstractScribeNetworkManager, "scribeNetworkManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // getArguments returns null when the fragment was given no arguments, and that null is
        // passed to the tracker unchanged.
        return new ScribePageTracker(homepageFragment.getArguments(), abstractScribeNetworkManager, gson);
    }

    @Override
    public Object get() {
        // The providers are queried on every call and create always builds a new tracker, so
        // repeated get calls return distinct trackers.
        return create(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
