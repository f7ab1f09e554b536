/*
 * Builds the page tracker for the filter category screen. get() resolves the fragment, network
 * manager and Gson providers and hands them to provide. provide builds a new ScribePageTracker
 * from the fragment's arguments bundle. The no-argument constructor leaves every provider unset,
 * so get() needs an instance made with the three-argument constructor.
 */
package app.browse.filter.refine;

import com.google.gson.Gson;
import com.eldaza.browse.filter.category.FilterCategoryFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import javax.inject.Provider;

public final class FilterCategoryFactory implements Provider {
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<FilterCategoryFragment> fragmentProvider;

    public FilterCategoryFactory() {
    }

    public FilterCategoryFactory(Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, Provider<Gson> gsonProvider, Provider<FilterCategoryFragment> fragmentProvider) {
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        return provide(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }

    /**
     * Each call creates a new tracker and reads the fragment's arguments at that moment.
     */
    public static TrackablePage provide(FilterCategoryFragment filterCategoryFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        return new ScribePageTracker(filterCategoryFragment.getArguments(), abstractScribeNetworkManager, gson);
    }

}
