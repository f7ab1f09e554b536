package app.ui.components.extensions;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import com.google.gson.Gson;
import com.eldaza.cart2.Cart2Fragment;

import java.util.Objects;

import m.v.c.j;

public final class ScribeCartFactory implements m2.a.a_2 {
    private m2.a.a_2<Cart2Fragment> fragmentProvider;
    private m2.a.a_2<Gson> gsonProvider;
    private m2.a.a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    public static TrackablePage create(Cart2Fragment cart2Fragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        Objects.requireNonNull(CartModule.Companion);
        j.e(cart2Fragment, "fragment");
        j.e(abstractScribeNetworkManager, "scribeNetworkManager");
        j.e(gson, "gson");
        // getArguments() is null when the fragment was given no arguments, and that null goes
        // straight to the tracker.
        return new ScribePageTracker(cart2Fragment.getArguments(), abstractScribeNetworkManager, gson);
    }

    @Override
    public Object get() {
        // Providers are resolved in the parameter order of create: fragment, network manager, then
        // gson. This differs from the field order.
        return ScribeCartFactory.create(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
