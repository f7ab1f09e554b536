package app.dailysales.closeout;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import com.google.gson.Gson;
import com.eldaza.sales.closeout.CloseoutFragment;

import java.util.Objects;

/**
 * Builds a ScribePageTracker from the closeout fragment's arguments. Those arguments are read at
 * provide time, so they must be set before this runs.
 */
public final class CloseoutTrackerFactory implements m2.a.a_2 {
    private m2.a.a_2<CloseoutFragment> fragmentProvider;
    private m2.a.a_2<Gson> gsonProvider;
    private m2.a.a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    public static TrackablePage provideCloseoutTracker(CloseoutFragment closeoutFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        Objects.requireNonNull(SalesConstants.Companion);
        m.v.c.j.e(closeoutFragment, "fragment");
        m.v.c.j.e(abstractScribeNetworkManager, "scribeNetworkManager");
        m.v.c.j.e(gson, "gson");
        return new ScribePageTracker(closeoutFragment.getArguments(), abstractScribeNetworkManager, gson);
    }

    @Override // m2.a.a_2
    public Object get() {
        return provideCloseoutTracker(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
