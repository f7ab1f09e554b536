package app.openbox;

import app.core.scribe.ScribeTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import com.google.gson.Gson;
import com.eldaza.sales.openbox.OpenBoxFragment;

import m2.a.a_2;

/**
 * Builds a page tracker from the open-box fragment's arguments. Each get() makes a new
 * ScribeTracker.
 */
public final class OpenBoxScribeTrackerFactory implements a_2 {
    private a_2<OpenBoxFragment> fragmentProvider;
    private a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private a_2<Gson> gsonProvider;

    /**
     * getArguments() is null for a fragment created without arguments, and ScribeTracker then
     * receives null.
     */
    public static TrackablePage create(OpenBoxFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        return new ScribeTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }

    @Override
    public Object get() {
        return create(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }
}
