/*
 * Supplies the change-password screen's page tracker through dependency injection. get() obtains a
 * fragment, a Scribe network manager and a Gson from the three injected providers and passes them
 * to the static create. create null-checks each argument and wraps the fragment's arguments in a
 * new ScribePageTracker. A new tracker is built on every get() call.
 */
package app.accountinfo.changepassword;

import com.google.gson.Gson;
import com.eldaza.accountinfo.changepassword.ChangePasswordFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class ChangePasswordFactory implements Provider<TrackablePage> {
    private Provider<ChangePasswordFragment> fragmentProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private Provider<Gson> gsonProvider;

    public ChangePasswordFactory(Provider<ChangePasswordFragment> fragmentProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, Provider<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    public static TrackablePage create(ChangePasswordFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        // This throws NullPointerException if the ChangePasswordCompanions companion is null; its
        // value is not used further.
        Objects.requireNonNull(ChangePasswordCompanions.Companion);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(scribeNetworkManager, "scribeNetworkManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // The fragment's arguments are read once, when the tracker is created.
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }

    @Override
    public TrackablePage get() {
        return create(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }
}
