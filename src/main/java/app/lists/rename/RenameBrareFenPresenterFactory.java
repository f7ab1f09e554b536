/*
 * Builds a ScribePageTracker, typed as a TrackablePage, for dependency injection. get() pulls a
 * fragment, a scribe network manager and a Gson from the injected providers and passes them to the
 * static factory method. That method rejects null arguments and builds the tracker from the
 * fragment's arguments.
 */
package app.lists.rename;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import com.google.gson.Gson;
import com.eldaza.lists.ideaboardrename.RenameBrareFenFragment;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Each dependency is held as a Provider and resolved only when get() runs, not when the factory is
 * built.
 */
public final class RenameBrareFenPresenterFactory implements Provider {
    private Provider<RenameBrareFenFragment> fragmentProvider;

    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    private Provider<Gson> gsonProvider;

    public RenameBrareFenPresenterFactory(Provider<RenameBrareFenFragment> fragmentProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, Provider<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }


    public static TrackablePage provideRenameBrareFenPresenter(RenameBrareFenFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scribeNetworkManager, "scribeNetworkManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        // The tracker receives only the fragment's arguments bundle, never the fragment itself.
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }

    @Override
    public Object get() {
        // Every call asks all three providers again, so whether instances are shared depends on
        // how those providers are scoped.
        return provideRenameBrareFenPresenter(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
