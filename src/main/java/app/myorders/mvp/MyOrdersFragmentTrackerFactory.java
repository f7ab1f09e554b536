package app.myorders.mvp;

import com.google.gson.Gson;
import com.eldaza.myaccount.core.myorders.MyOrdersFragment;

import java.util.Objects;

import javax.inject.Provider;

import app.tracking.core.AbstractScribeNetworkManager;
import app.tracking2.ScribePageTracker;
import scribe.page.TrackablePage;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the My Orders page tracker. Every get() resolves all three providers and returns a new
 * tracker.
 */
public final class MyOrdersFragmentTrackerFactory implements Provider {
    private Provider<MyOrdersFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    @Override // javax.inject.Provider
    public Object get() {
        return createTracker(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }

    public static TrackablePage createTracker(MyOrdersFragment myOrdersFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        Objects.requireNonNull(MyOrdersModule.Companion);
        Intrinsics.checkNotNullParameter(myOrdersFragment, "fragment");
        Intrinsics.checkNotNullParameter(abstractScribeNetworkManager, "scribeNetworkManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // The fragment's arguments are passed as they are. Android returns null when none were
        // set, so the tracker may receive null.
        return new ScribePageTracker(myOrdersFragment.getArguments(), abstractScribeNetworkManager, gson);
    }
}
