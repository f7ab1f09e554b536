/*
 * Creates the page tracker for the brand fragment. It hands the fragment's argument bundle, the
 * scribe network manager and Gson to ScribePageTracker.
 */
package app.brand;

import com.google.gson.Gson;
import com.eldaza.brandlandingpages.BrandFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

/**
 * Creates the {@link TrackablePage} of the brand fragment from its arguments.
 */
public final class ScribeTrackerFactory implements Provider {
    private Provider<BrandFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    public static TrackablePage provideScribeTracker(
            BrandFragment fragment,
            AbstractScribeNetworkManager scribeNetworkManager,
            Gson gson) {
        // getArguments() is called once per tracker, when the tracker is built. A new tracker is
        // created on every call.
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }

    @Override
    public Object get() {
        // Arguments are passed in the static method's order (fragment, network manager, Gson),
        // which differs from the field declaration order.
        return provideScribeTracker(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }
}
