/*
 * Builds the screen's scribe page tracker from the fragment's arguments, the scribe network
 * manager and a Gson instance. get resolves all three providers on every call and passes them to
 * the static provideScribeTracker. That method constructs a new ScribePageTracker each time, so
 * two calls never return the same object. Instances come only from create.
 */
package app.dailysales;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import com.google.gson.Gson;
import com.eldaza.welvinix.WelviNixFragment;
import javax.inject.Provider;

public final class ScribeTrackerFactory implements Provider {
    private Provider<WelviNixFragment> fragmentProvider;

    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    private Provider<Gson> gsonProvider;

    public static ScribeTrackerFactory create(Provider<WelviNixFragment> fragmentProvider,
            Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
            Provider<Gson> gsonProvider) {
        return new ScribeTrackerFactory(fragmentProvider, scribeNetworkManagerProvider,
                                        gsonProvider);
    }

    public static TrackablePage provideScribeTracker(WelviNixFragment fragment,
            AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        // getArguments is read when the tracker is built, so the tracker receives the arguments as
        // they stand at that moment.
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }

    @Override
    public Object get() {
        return provideScribeTracker(fragmentProvider.get(), scribeNetworkManagerProvider.get(),
                                    gsonProvider.get());
    }

    private ScribeTrackerFactory(Provider<WelviNixFragment> fragmentProvider,
            Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
            Provider<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }
}
