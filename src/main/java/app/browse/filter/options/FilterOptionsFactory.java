package app.browse.filter.options;

import com.google.gson.Gson;
import com.eldaza.browse.filter.options.FilterOptionsFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import m2.a.a_2;

/**
 * Builds the tracked page for the filter options screen from three injected providers.
 */
public final class FilterOptionsFactory implements a_2 {
    private a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private a_2<Gson> gsonProvider;
    private a_2<FilterOptionsFragment> fragmentProvider;

    @Override
    public Object get() {
        // Providers are read on every call, so each call yields a new tracker.
        return provide(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }

    public static TrackablePage provide(FilterOptionsFragment filterOptionsFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        // The tracker is seeded from the fragment's arguments, which Android returns as null when
        // none were set.
        return new ScribePageTracker(filterOptionsFragment.getArguments(), abstractScribeNetworkManager, gson);
    }
}
