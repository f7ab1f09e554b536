/*
 * Dependency-injection provider that builds a page tracker for the cart fragment. get pulls a
 * fragment, a network manager and a Gson from its providers, and create wraps them in a
 * ScribePageTracker that receives the fragment's arguments.
 */
package app.ui.components.extensions;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import com.google.gson.Gson;
import com.eldaza.cart2.Cart2Fragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ScribeCartFactory implements javax.inject.Provider {
    private javax.inject.Provider<Cart2Fragment> fragmentProvider;
    private javax.inject.Provider<Gson> gsonProvider;
    private javax.inject.Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    public static TrackablePage create(Cart2Fragment cart2Fragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        Intrinsics.checkNotNullParameter(cart2Fragment, "fragment");
        Intrinsics.checkNotNullParameter(abstractScribeNetworkManager, "scribeNetworkManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // The arguments are read at creation time; if none were set, getArguments returns null and
        // that null goes to the tracker.
        return new ScribePageTracker(cart2Fragment.getArguments(), abstractScribeNetworkManager, gson);
    }

    @Override
    public Object get() {
        // Provider results are passed in create's parameter order, which differs from the order
        // the fields are declared in.
        return ScribeCartFactory.create(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
