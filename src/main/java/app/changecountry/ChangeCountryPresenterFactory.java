/*
 * Builds a ScribePageTracker from a ChangeCountryFragment. get() takes a fragment, a network
 * manager and a Gson from the injected providers on every call and hands them to newInstance.
 * newInstance rejects null arguments and wraps the fragment's arguments bundle.
 */
package app.changecountry;

import com.google.gson.Gson;
import com.eldaza.changecountry.ChangeCountryFragment;

import java.util.Objects;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import javax.inject.Provider;

public final class ChangeCountryPresenterFactory implements Provider {
    private Provider<ChangeCountryFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    public ChangeCountryPresenterFactory(Provider<ChangeCountryFragment> fragmentProvider, Provider<Gson> gsonProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.gsonProvider = gsonProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    }

    @Override
    public Object get() {
        // The providers are read in field order, but newInstance takes the network manager before
        // Gson, so the arguments are reordered here. Each get() call builds a new tracker.
        return newInstance(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }

    public static TrackablePage newInstance(ChangeCountryFragment changeCountryFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        Objects.requireNonNull(CountryConstants.Companion);
        // Each check throws on null and names the parameter, before getArguments() is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changeCountryFragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abstractScribeNetworkManager, "scribeNetworkManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        return new ScribePageTracker(changeCountryFragment.getArguments(), abstractScribeNetworkManager, gson);
    }
}
