package app.belvivia.landing;

import com.google.gson.Gson;
import com.eldaza.sales.flashdeals.flashdealslanding.BelviViaLandingFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import m2.a.a_2;

/**
 * Builds a new page tracker on each get().
 */
public final class BelviViaPageTrackerFactory implements a_2 {

    private m2.a.a_2<BelviViaLandingFragment> fragmentProvider;

    private m2.a.a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    private m2.a.a_2<Gson> gsonProvider;

    public BelviViaPageTrackerFactory(
            m2.a.a_2<BelviViaLandingFragment> fragmentProvider,
            m2.a.a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
            m2.a.a_2<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        return newPageTracker(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }

    public static TrackablePage newPageTracker(BelviViaLandingFragment belviViaLandingFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        // The tracker gets the fragment's arguments as they are when this runs, so the fragment
        // must already be provided.
        TrackablePage instance = new ScribePageTracker(belviViaLandingFragment.getArguments(), abstractScribeNetworkManager, gson);
        return instance;
    }

}
