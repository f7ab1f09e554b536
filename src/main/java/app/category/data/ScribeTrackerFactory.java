/*
 * Builds the ScribePageTracker for the category redesign fragment from the fragment's arguments
 * bundle, the scribe network manager and a Gson instance. The constructor stores three providers.
 * get() resolves them on each call and passes them to the static factory, so each call returns a
 * new tracker.
 */
package app.category.data;

import com.google.gson.Gson;
import com.eldaza.category.v2.CategoryRedesignFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;

import javax.inject.Provider;

public final class ScribeTrackerFactory implements Provider<ScribePageTracker> {
    private Provider<CategoryRedesignFragment> fragmentProvider;

    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    private Provider<Gson> gsonProvider;

    public ScribeTrackerFactory(
        Provider<CategoryRedesignFragment> fragmentProvider,
        Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
        Provider<Gson> gsonProvider) {
            this.fragmentProvider = fragmentProvider;
            this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
            this.gsonProvider = gsonProvider;
    }

    public static ScribePageTracker createScribeTracker(
        CategoryRedesignFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
            // getArguments() returns the Bundle the fragment was given, or null if none was set,
            // and that value goes straight to the tracker constructor.
            return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }

    @Override
    public ScribePageTracker get() {
        return createScribeTracker(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }
}
