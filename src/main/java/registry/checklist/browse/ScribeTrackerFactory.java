/*
 * Creates a ScribePageTracker from the fragment's argument bundle, the scribe network manager and
 * Gson. get takes one value from each provider and passes them to the static method, which checks
 * all three for null before building the tracker. A new tracker is made on each call.
 */
package registry.checklist.browse;

import com.google.gson.Gson;
import com.eldaza.registry.checklist.browse.RegistryChecklistBrowseFragment;

import app.tracking.core.AbstractScribeNetworkManager;
import app.tracking2.ScribePageTracker;
import scribe.page.TrackablePage;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provider which instantiates a ScribePageTracker
 * using the arguments of the RegistryChecklistBrowseFragment.
 */
public final class ScribeTrackerFactory implements Provider {
    private Provider<RegistryChecklistBrowseFragment> fragmentProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private Provider<Gson> gsonProvider;

    @Override // javax.inject.Provider
    public Object get() {
        return ScribeTrackerFactory.provideScribeTracker(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }

    public static TrackablePage provideScribeTracker(RegistryChecklistBrowseFragment registryChecklistBrowseFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        Objects.requireNonNull(RegistryChecklistBrowseActivityModule.Companion);
        Intrinsics.checkNotNullParameter(registryChecklistBrowseFragment, "fragment");
        Intrinsics.checkNotNullParameter(abstractScribeNetworkManager, "scribeNetworkManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // The bundle itself is not null-checked. Android's getArguments returns null for a
        // fragment that has no arguments, and that null is passed to the tracker.
        return new ScribePageTracker(registryChecklistBrowseFragment.getArguments(), abstractScribeNetworkManager, gson);
    }
}
