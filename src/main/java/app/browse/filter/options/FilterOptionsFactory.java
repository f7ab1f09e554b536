/*
 * Builds the page tracker for the filter options screen. Each get() call resolves the fragment,
 * network manager and Gson providers, in that order, and passes them to the static provide method.
 * provide builds a new ScribePageTracker from the fragment's arguments bundle, so it should run
 * only once those arguments are set.
 */
package app.browse.filter.options;

import com.google.gson.Gson;
import com.eldaza.browse.filter.options.FilterOptionsFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import javax.inject.Provider;

public final class FilterOptionsFactory implements Provider {
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<FilterOptionsFragment> fragmentProvider;

    public FilterOptionsFactory(Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, Provider<Gson> gsonProvider, Provider<FilterOptionsFragment> fragmentProvider) {
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        return provide(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }

    public static TrackablePage provide(FilterOptionsFragment filterOptionsFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        return new ScribePageTracker(filterOptionsFragment.getArguments(), abstractScribeNetworkManager, gson);
    }
}
