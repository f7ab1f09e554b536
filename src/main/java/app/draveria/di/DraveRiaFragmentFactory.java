package app.draveria.di;

import com.google.gson.Gson;
import com.eldaza.draveria.DraveRiaFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;

import java.util.Objects;

import m.v.c.j;

public final class DraveRiaFragmentFactory implements m2.a.a_2 {
    private m2.a.a_2<DraveRiaFragment> fragmentProvider;
    private m2.a.a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private m2.a.a_2<Gson> gsonProvider;

    /**
     * Builds the tracker from the fragment's arguments. A fragment with no arguments passes that
     * straight through to the tracker.
     */
    public static ScribePageTracker create(DraveRiaFragment draveRiaFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        // Throws NullPointerException if the companion is null, before anything else runs.
        Objects.requireNonNull(DraveRiaConstants.Companion);
        j.e(draveRiaFragment, "fragment");
        j.e(abstractScribeNetworkManager, "scribeNetworkManager");
        j.e(gson, "gson");
        return new ScribePageTracker(draveRiaFragment.getArguments(), abstractScribeNetworkManager, gson);
    }

    @Override // m2.a.a_2
    public Object get() {
        return create(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
