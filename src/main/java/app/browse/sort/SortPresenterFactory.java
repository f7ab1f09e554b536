/*
 * Builds the page tracker for the sort screen. get() resolves the fragment, network manager and
 * Gson providers, in argument order, and passes them to provide. None of the three provider fields
 * is assigned in this class, so they must hold values before get() is called.
 */
package app.browse.sort;

import com.google.gson.Gson;
import com.eldaza.browse.sort.SortFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import javax.inject.Provider;

public final class SortPresenterFactory implements Provider {
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<SortFragment> fragmentProvider;

    @Override
    public Object get() {
        return provide(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }

    /**
     * Builds a new tracker from the fragment's arguments bundle on every call.
     */
    public static TrackablePage provide(SortFragment sortFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        return new ScribePageTracker(sortFragment.getArguments(), abstractScribeNetworkManager, gson);
    }

}
