package d.a.belbetia;

import com.google.gson.Gson;
import com.eldaza.belbetia2.BelbeTiaFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import java.util.Objects;

import m2.a.a_2;

public final class BelbeTiaScribeFactory implements a_2<TrackablePage> {
    private a_2<BelbeTiaFragment> fragmentProvider;
    private a_2<Gson> gsonProvider;
    private a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    /**
     * Each call builds a new ScribePageTracker from the fragment's arguments, which are null when
     * the fragment was given none.
     */
    public static TrackablePage provideBelbeTiaScribe(BelbeTiaFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        Objects.requireNonNull(BelbeTiaModule.Companion);
        m.v.c.j.e(fragment, "fragment");
        m.v.c.j.e(scribeNetworkManager, "scribeNetworkManager");
        m.v.c.j.e(gson, "gson");
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }

    @Override
    public TrackablePage get() {
        // Arguments follow the method's parameter order: fragment, network manager, then Gson.
        return provideBelbeTiaScribe(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
