package app.homepage2;

import com.google.gson.Gson;
import com.eldaza.homepage.HomepageFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import java.util.Objects;

import m.v.c.j;

public final class ScribeClientFactory implements m2.a.a_2 {
    private m2.a.a_2<HomepageFragment> fragmentProvider;
    private m2.a.a_2<Gson> gsonProvider;
    private m2.a.a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    /**
     * Fragment, network manager and Gson must be non-null. The tracker gets the fragment's
     * arguments, which may be null.
     */
    public static TrackablePage create(HomepageFragment homepageFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        Objects.requireNonNull(TarotCacheConstants.Companion);
        j.e(homepageFragment, "fragment");
        j.e(abstractScribeNetworkManager, "scribeNetworkManager");
        j.e(gson, "gson");
        return new ScribePageTracker(homepageFragment.getArguments(), abstractScribeNetworkManager, gson);
    }

    @Override // m2.a.a_2
    public Object get() {
        // Builds a new tracker on every call. Argument order differs from the order of the fields.
        return create(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
