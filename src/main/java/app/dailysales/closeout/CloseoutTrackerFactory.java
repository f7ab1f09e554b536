/*
 * Supplies a ScribePageTracker for the closeout screen, built from the fragment's arguments, the
 * network manager and a Gson instance; get() gathers all three from providers and builds a new
 * tracker each call.
 */
package app.dailysales.closeout;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import com.google.gson.Gson;
import com.eldaza.sales.closeout.CloseoutFragment;

import java.util.Objects;

public final class CloseoutTrackerFactory implements javax.inject.Provider {
    private javax.inject.Provider<CloseoutFragment> fragmentProvider;
    private javax.inject.Provider<Gson> gsonProvider;
    private javax.inject.Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    public static TrackablePage provideCloseoutTracker(CloseoutFragment closeoutFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        // Throws NullPointerException if the SalesConstants companion is null.
        Objects.requireNonNull(SalesConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(closeoutFragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abstractScribeNetworkManager, "scribeNetworkManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        // Only the fragment's arguments are passed, not the fragment, and they are read at the
        // moment this method runs.
        return new ScribePageTracker(closeoutFragment.getArguments(), abstractScribeNetworkManager, gson);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return provideCloseoutTracker(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
